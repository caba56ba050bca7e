/*
 * Lets the result callback close the prompt without depending on the fragment class.
 */
package app.dialogs;

/** The rating prompt as its result callback sees it: a dialog it dismisses. */
public interface RatingDialog {
    void dismiss();
}

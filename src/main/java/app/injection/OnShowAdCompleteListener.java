/*
 * One-method callback, and AppOpenAdLifecycle passes a lambda that only logs.
 */
package app.injection;

/** Told when an app-open ad has finished: dismissed, failed to show, or none was ready. */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}

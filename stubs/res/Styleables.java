package res;

/** The recovered code's name for Material's R.styleable: TINT_BUTTON is R.styleable.MaterialRadioButton. */
public final class Styleables {
    private Styleables() {}

    public static final int[] TINT_BUTTON = com.google.android.material.R.styleable.MaterialRadioButton;
}

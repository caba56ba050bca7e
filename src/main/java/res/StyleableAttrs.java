package res;

import com.talrevio.tech.roomtemperature.R;

/**
 * The app's styleable attribute arrays under the name Thermometers1 reads them by.
 */
public final class StyleableAttrs {
    /** Mercury colour, inner colour, background colour, bulb radius (indices 0 to 3). */
    public static final int[] thermometer = R.styleable.Thermometer;

    private StyleableAttrs() {}
}

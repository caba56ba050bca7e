package attrs;

import com.talrevio.tech.roomtemperature.R;

/** The gauges' styleable array (R.styleable.Speedometer), under both names the views use. */
public final class StyleableAttrs {
    public static final int[] speedometer = R.styleable.Speedometer;
    public static final int[] SPEEDOMETER = R.styleable.Speedometer;

    private StyleableAttrs() {}
}

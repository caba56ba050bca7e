/*
 * Carries the three stat TextViews of the dashboard's stats include plus an int kind; all four are
 * final and set only by the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

/**
 * The dashboard's humidity / rain chance / wind speed include (0x7f0a01b9, layout dashboard_stats).
 * The kind argument is kept from the merged form the code builds it with.
 */
public final class DashboardStatsBinding {
    public final TextView humidityText;
    public final TextView rainChance;
    public final TextView windSpeedText;
    /**
     * Stored as passed and never read inside this class; the constructor does not check its value
     * or range.
     */
    public final int kind;

    public DashboardStatsBinding(TextView humidityText, TextView rainChance, TextView windSpeedText, int kind) {
        this.humidityText = humidityText;
        this.rainChance = rainChance;
        this.windSpeedText = windSpeedText;
        this.kind = kind;
    }
}

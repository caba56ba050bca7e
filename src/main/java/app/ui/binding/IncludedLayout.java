package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The dashboard's humidity / rain chance / wind speed include (0x7f0a01b9, layout dashboard_stats).
 * The kind argument is kept from the merged form the code builds it with.
 * The screens' toolbar include (layout screens_toolbar: root, backBtn, title) is this class too,
 * built by bind(View).
 */
public final class IncludedLayout {
    public final TextView humidityText;
    public final TextView rainChance;
    public final TextView windSpeedText;
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView backBtn;
    public final TextView title;

    public IncludedLayout(TextView humidityText, TextView rainChance, TextView windSpeedText, int kind) {
        this.humidityText = humidityText;
        this.rainChance = rainChance;
        this.windSpeedText = windSpeedText;
        this.kind = kind;
        this.root = null;
        this.backBtn = null;
        this.title = null;
    }

    private IncludedLayout(ConstraintLayout root, ImageView backBtn, TextView title) {
        this.humidityText = null;
        this.rainChance = null;
        this.windSpeedText = null;
        this.kind = 0;
        this.root = root;
        this.backBtn = backBtn;
        this.title = title;
    }

    public static IncludedLayout bind(View view) {
        return new IncludedLayout((ConstraintLayout) view,
                view.findViewById(com.talrevio.tech.roomtemperature.R.id.backBtn),
                view.findViewById(com.talrevio.tech.roomtemperature.R.id.title));
    }
}

/*
 * Holds the dashboard top bar's views in mutable public fields that start null and are assigned
 * after construction; only kind is fixed by the constructor. The Kotlin-named getters return those
 * fields, so they yield null until the fields are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * The dashboard top bar (include 0x7f0a01ab, layout info_panel), filled field by field by
 * DashboardActions. The kind argument is kept from the merged form the code builds it with.
 * Kotlin callers read the views by their layout names (drawer, changeLocation, currentLocation,
 * imageView25, premiumBtn).
 */
public final class InfoPanelBinding {
    public final int kind;
    public ConstraintLayout root;
    public MaterialCardView card;
    public View headerView;
    public ImageView iconView;
    public TextView locationText;
    public ConstraintLayout contentLayout;
    public View footerView;

    public InfoPanelBinding(int kind) {
        this.kind = kind;
    }

    /**
     * Maps the drawer name to headerView, not to a field called drawer; changing a mapping here
     * changes which view Kotlin code wires.
     */
    public View getDrawer() {
        return headerView;
    }

    public MaterialCardView getChangeLocation() {
        return card;
    }

    public TextView getCurrentLocation() {
        return locationText;
    }

    public ImageView getImageView25() {
        return iconView;
    }

    /**
     * Returns contentLayout, so premiumBtn in Kotlin is the content layout.
     */
    public ConstraintLayout getPremiumBtn() {
        return contentLayout;
    }
}

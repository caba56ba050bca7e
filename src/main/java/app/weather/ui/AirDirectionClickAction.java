/*
 * Turns a click on a view into one of two navigation moves from the air-direction screen, chosen
 * by the integer fixed at construction. Code 0 goes to the permission destination with a bundle
 * whose "fromSplash" flag is false. Any other code pops back with navigateUp. Both branches return
 * Unit, so the object can serve as a Kotlin (View) -> Unit listener.
 */
package app.weather.ui;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import app.view.ViewHelpers;
import kotlin.Unit;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.AirDirectionFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AirDirectionClickAction implements Function1 {
    /**
     * Selects the branch in invoke: only 0 reaches the permission screen, and every other value,
     * negative ones included, navigates up.
     */
    public final int actionId;
    public final AirDirectionFragment fragment;

    public AirDirectionClickAction(AirDirectionFragment airDirectionFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = airDirectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.actionId;
        AirDirectionFragment airDirectionFragment = this.fragment;
        View view = (View) obj;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromSplash", false);
                // Passes the action id together with the current destination id, so the helper is
                // told which screen the move starts from.
                ViewHelpers.navigateFrom(airDirectionFragment, R.id.airToPermission, R.id.airDirectionFragment, bundle);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                NavHostFragment.findNavController(airDirectionFragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}

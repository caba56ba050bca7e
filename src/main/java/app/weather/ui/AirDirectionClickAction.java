package app.weather.ui;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import base.NoValue;
import com.talrevio.tech.roomtemperature.R;
import com.talrevio.tech.roomtemperature.presentation.fragments.AirDirectionFragment;
import functions.OneArgFunction;
import runtime.NullChecks;

/**
 * actionId 0 opens the permission request screen, and any other value navigates back.
 */
public final class AirDirectionClickAction implements OneArgFunction {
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
                // Throws on a null view, even though the view is otherwise unused.
                NullChecks.checkNotNullParam(view, "it");
                Bundle bundle = new Bundle();
                // The destination receives fromSplash set to false.
                bundle.putBoolean("fromSplash", false);
                com.bumptech.glide.c_2.W(airDirectionFragment, R.id.airToPermission, R.id.airDirectionFragment, bundle);
                return NoValue.INSTANCE;
            default:
                NullChecks.checkNotNullParam(view, "it");
                NavHostFragment.findNavController(airDirectionFragment).navigateUp();
                return NoValue.INSTANCE;
        }
    }
}

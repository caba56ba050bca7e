/*
 * Handles the rating dialog's result. A rating above 3 opens the app's store listing, built from
 * the package name, in a viewing activity and records that the user has rated. A rating of 3 or
 * less only shows a thank-you toast. In both cases the dialog is dismissed before returning.
 */
package app.weather.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.talrevio.tech.roomtemperature.di.App;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;

import app.util.PrefsHelper;
import app.view.ViewHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.talrevio.tech.roomtemperature.data.local.prefs.PreferenceUtils;
import app.dialogs.RatingDialog;
import kotlin.Unit;

public final class DashboardRatingDialogCallback implements Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public DashboardRatingDialogCallback(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws if the rating is null; ratings of 4 and up take the store branch.
        int intValue = (Integer) obj;
        RatingDialog ratingDialog = (RatingDialog) obj2;
        Intrinsics.checkNotNullParameter(ratingDialog, "dialog");
        DashboardFragment dashboardFragment = this.fragment;
        if (intValue > 3) {
            FragmentActivity requireActivity = dashboardFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity.getPackageName()));
            // The prompt flag is cleared before startActivity and the preference is written after
            // it, so a launch that throws leaves hasRatedBefore unset.
            App.ratingPrompted = false;
            requireActivity.startActivity(intent);
            PreferenceUtils storage = PreferenceUtils.INSTANCE;
            PrefsHelper.put("hasRatedBefore", Boolean.TRUE);
        } else {
            ViewHelpers.toast(dashboardFragment, "Thank you for rating us");
        }
        ratingDialog.dismiss();
        return Unit.INSTANCE;
    }
}

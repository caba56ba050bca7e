/*
 * Routes the dashboard's activity results, consent callback and pull-to-refresh, with one instance
 * per registration and kind choosing the branch. onActivityResult drives the permission chain. The
 * notification result, the settings result and the location permission map each lead to another
 * request on the fragment, to a dialog, or, once location is granted and GPS is on, to a coroutine
 * on the fragment's lifecycle scope. refreshAdsConsent reads the fragment's consent manager, and
 * onRefresh reloads weather for the view model's current location. All state is kept on the
 * fragment; this class holds only the fragment and kind.
 */
package app.weather.ui;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.ump.ConsentInformation;
import com.talrevio.tech.roomtemperature.presentation.fragments.DashboardFragment;

import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import app.ads.ConsentManager;
import app.util.DialogHelper;
import app.ads.ConsentGatheringListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DashboardPermissionCallback implements ActivityResultCallback, ConsentGatheringListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * In onActivityResult, kind 0 is a result whose content is not read, 1 a single Boolean grant,
     * 2 a result code, and any other kind a map of permission grants.
     */
    public final int kind;
    public final DashboardFragment fragment;

    /**
     * Throws UninitializedPropertyAccessException if the fragment's consent manager was never set;
     * the check is repeated before each of its two reads.
     */
    public void refreshAdsConsent() {
        DashboardFragment dashboardFragment = this.fragment;
        ConsentManager consentManager = dashboardFragment.consentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager.consentInformation.canRequestAds()) {
            Log.d("TAG", "initializeMobileAdsSdk: ");
            // Sets the fragment's atomic flag to true only when consent allows ad requests; if ads
            // may not be requested, the flag is left as it was.
            dashboardFragment.adsInitialized.getAndSet(true);
        }
        ConsentManager consentManager2 = dashboardFragment.consentManager;
        if (consentManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager2.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            // When privacy options are required, the activity's options menu is built again.
            this.fragment.requireActivity().invalidateOptionsMenu();
        }
    }

    public DashboardPermissionCallback(DashboardFragment dashboardFragment, int kind) {
        this.kind = kind;
        this.fragment = dashboardFragment;
    }

    /** Kind 5, pull-to-refresh: loads the weather for the place in use again. */
    @Override
    public void onRefresh() {
        this.fragment.getViewModel().getWeatherData(this.fragment.getViewModel().location);
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "<unused var>");
                // Kind 0 ignores the content of the activity result and only resumes the location
                // request.
                this.fragment.requestLocationPermission();
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bool, "isGranted");
                boolean booleanValue = bool.booleanValue();
                DashboardFragment dashboardFragment = this.fragment;
                // A grant, or a denial for which no rationale should be shown, both move on to the
                // location request. Only a denial that still allows a rationale asks for the
                // notification permission again. The rationale check is also false before the
                // first request.
                if (booleanValue) {
                    dashboardFragment.requestLocationPermission();
                    return;
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(dashboardFragment.requireActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                    dashboardFragment.requestLocationPermission();
                    return;
                } else {
                    dashboardFragment.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    return;
                }
            case 2:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                int resultCode = activityResult.getResultCode();
                DashboardFragment dashboardFragment2 = this.fragment;
                // -1 is Activity.RESULT_OK. Any other code, including a cancel, shows a card
                // dialog instead of continuing to the location request.
                if (resultCode == -1) {
                    dashboardFragment2.requestLocationPermission();
                    return;
                } else {
                    FragmentActivity requireActivity = dashboardFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    DialogHelper.showCardDialog(requireActivity, new DashboardActions(dashboardFragment2, 3));
                    return;
                }
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "permissions");
                // True when at least one permission in the map was denied; an empty map counts as
                // all granted.
                boolean containsValue = map.containsValue(false);
                DashboardFragment dashboardFragment3 = this.fragment;
                if (containsValue) {
                    // While the system still allows a rationale for fine or coarse location, the
                    // request is simply made again.
                    if (dashboardFragment3.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || dashboardFragment3.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        dashboardFragment3.requestLocationPermission();
                        return;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dashboardFragment3.requireContext());
                    alertDialogBuilder.setTitle("Permission Required");
                    alertDialogBuilder.setMessage("Location permission is required for this app. Please enable it in the app settings -> Permission.");
                    OpenAppSettingsListener rationaleDialogListener = new OpenAppSettingsListener(dashboardFragment3, 1);
                    alertDialogBuilder.setPositiveButton("Grant", rationaleDialogListener);
                    // Otherwise the dialog cannot be dismissed by back or by an outside touch, so
                    // Grant is the only way to leave it.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.create().show();
                    return;
                }
                Context requireContext = dashboardFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Everything granted: with GPS on, the delayed refresh runs on the fragment's
                // lifecycle scope and stops if that lifecycle is destroyed; with GPS off, the user
                // is asked to change the location settings.
                if (DialogHelper.isGpsEnabled(requireContext)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dashboardFragment3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DashboardRefreshDelayKt.DashboardRefreshDelay(dashboardFragment3, cont));
                    return;
                }
                Context requireContext2 = dashboardFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                DialogHelper.requestLocationSettings(requireContext2, new DashboardClickHandler(dashboardFragment3, 17));
                return;
        }
    }
}

/*
 * Reacts to the results of the onboarding launchers of OnboardoneFragment, with one instance per
 * launcher and the way of reading the result fixed by action. Each branch casts the result to the
 * type its launcher delivers, so pairing an action with the wrong launcher throws
 * ClassCastException. Successful outcomes lead back to fragment.requestLocationPermission, or,
 * once permissions are granted while GPS is off, to the location settings request.
 */
package app.weather.ui;

import android.Manifest;
import android.content.Context;
import androidx.core.app.ActivityCompat;

import com.talrevio.tech.roomtemperature.presentation.fragments.OnboardoneFragment;

import java.util.Map;

import app.util.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * One result callback serves several launchers, and action says how the result is read. 0 ignores
 * it, 1 reads a Boolean, 2 reads an activity result, and any other value reads a permission map.
 */
public final class OnboardOneResultHandler implements androidx.activity.result.ActivityResultCallback {
   public final int action;
   public final OnboardoneFragment fragment;

   public OnboardOneResultHandler(OnboardoneFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch(this.action) {
      case 0:
         // Any returning activity result triggers a new permission request, whatever its code;
         // only a null result fails the check.
         Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "<unused var>");
         this.fragment.requestLocationPermission();
         return;
      case 1: {
         Boolean isGranted = (Boolean) result;
         Intrinsics.checkNotNullParameter(isGranted, "isGranted");
         // Only a granted result goes on to ask for location.
         if(isGranted) {
            this.fragment.requestLocationPermission();
         } else {
            ActivityCompat.shouldShowRequestPermissionRationale(this.fragment.requireActivity(), "android.permission.POST_NOTIFICATIONS");
         }
         return;
      }
      case 2: {
         androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
         Intrinsics.checkNotNullParameter(activityResult, "activityResult");
         // -1 is Activity.RESULT_OK; a cancelled or any other code ends here without another
         // request.
         if(activityResult.getResultCode() == -1) {
            this.fragment.requestLocationPermission();
         }
         return;
      }
      default: {
         Map permissions = (Map) result;
         Intrinsics.checkNotNullParameter(permissions, "permissions");
         // Any false entry counts as a denial, and nothing further is launched; an empty map has
         // no false value and so takes the granted path.
         if(permissions.containsValue(Boolean.FALSE)) {
            if(!this.fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
               this.fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
         } else {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Location settings are requested only when GPS is off; with GPS on, this branch ends
            // without any action.
            if(!DialogHelper.isGpsEnabled(context)) {
               Context settingsContext = this.fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(settingsContext, "requireContext(...)");
               DialogHelper.requestLocationSettings(settingsContext, new OnboardoneClickListener(this.fragment, 2));
            }
         }
         return;
      }
      }
   }
}

/*
 * Asks UMP to load the consent form and show it only when this user must give consent. The
 * completion callback runs whether the form was shown, not needed or failed, so refreshAdsConsent
 * is called in every case, and a form error is only logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 5: the consent-information update succeeded, so the consent form is loaded and shown if it
 * is required; its dismissal ends consent gathering.
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final ConsentGatheringListener listener;

    public ConsentInfoUpdateListener(int kind, Activity activity, ConsentGatheringListener listener) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // activity must be live, since UMP shows the form on it.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            if (formError != null) {
                Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
            }
            listener.refreshAdsConsent();
        });
    }
}

/*
 * Handles the failure side of the consent-information update, while ConsentInfoUpdateListener
 * handles success. Whatever the error, refreshAdsConsent still runs, so the caller goes on with
 * the consent state it already has.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Kind 15: the consent-information update failed; consent gathering ends with the error logged.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentGatheringListener listener;
    public final int kind;

    public ConsentErrorListener(ConsentGatheringListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // The error code and message only go to the log under the tag TAG.
        Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
        listener.refreshAdsConsent();
    }
}

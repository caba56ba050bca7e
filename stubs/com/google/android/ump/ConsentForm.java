package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform ConsentForm: its dismissal listener only. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

/*
 * Wraps UMP's ConsentInformation for the given context. The static instance field is shared by the
 * whole process and is null until something assigns it.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The process's consent state (Google UMP). DashboardFragment builds one from the application
 * context and keeps it in instance.
 */
public final class ConsentManager {
    public static ConsentManager instance;

    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}

package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for Play services' ResolvableApiException (this machine has no Play services): a
 * failure the user can resolve through the PendingIntent it carries.
 */
public class ResolvableApiException extends Exception {
    private final PendingIntent resolution;

    public ResolvableApiException(PendingIntent resolution) {
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}

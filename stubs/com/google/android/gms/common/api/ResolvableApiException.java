package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for Play services' com.google.android.gms.common.api.ResolvableApiException: a failure
 * the user can resolve through the screen its PendingIntent opens (status RESOLUTION_REQUIRED, 6).
 */
public class ResolvableApiException extends ApiException {
    private final PendingIntent resolution;

    public ResolvableApiException(PendingIntent resolution, String message) {
        super(6, message);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}

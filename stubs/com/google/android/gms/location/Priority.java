package com.google.android.gms.location;

/** Stand-in for Play services' com.google.android.gms.location.Priority (the constant the app uses). */
public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {}
}

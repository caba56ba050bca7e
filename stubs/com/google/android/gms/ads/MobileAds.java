package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's MobileAds (play-services-ads, not served by any
 * reachable registry): only the member the app calls. This stand-in never fills an ad.
 */
public final class MobileAds {
    private MobileAds() {}

    /**
     * Always 0.0.0 here, not the SDK's own version.
     */
    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}

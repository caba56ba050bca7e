package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's VersionInfo: the stand-in SDK's version, 0.0.0. */
public final class VersionInfo {
    private final int major;
    private final int minor;
    private final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}

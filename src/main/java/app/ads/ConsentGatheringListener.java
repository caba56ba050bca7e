/*
 * Each of the two consent listeners calls refreshAdsConsent once per outcome, whether or not there
 * was an error.
 */
package app.ads;

/**
 * Told when consent gathering has ended, with or without an error: the listener then checks
 * whether ads may be requested.
 */
public interface ConsentGatheringListener {
    void refreshAdsConsent();
}

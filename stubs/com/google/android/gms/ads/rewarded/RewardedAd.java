package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the Google Mobile Ads SDK's RewardedAd: the app only declares a field of this type
 * and never loads one.
 */
public abstract class RewardedAd {}

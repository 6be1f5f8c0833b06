// Stand-in for the ads SDK's rewarded ad type, which no registry here serves; no ad is loaded.
package com.google.android.gms.ads.rewarded;

/**
 * Empty in this stub, unlike the SDK class, which has load and show.
 */
public abstract class RewardedAd {
}

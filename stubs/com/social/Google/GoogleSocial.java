// Stand-in for the ad service wrapper, which can't be had here: no ad is served, so each call
// only logs, and a rewarded ad grants nothing.
package com.social.Google;

import android.util.Log;

public class GoogleSocial {
    private static final String TAG = "GoogleSocial";

    public static void showBanner() {
        Log.i(TAG, "showBanner: no ads here");
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner: no ads here");
    }

    public static void loadRewardedAd() {
        Log.i(TAG, "loadRewardedAd: no ads here");
    }

    public static void showAd() {
        Log.i(TAG, "showAd: no ads here");
    }

    public static void RewardMe() {
        Log.i(TAG, "RewardMe: no rewarded ad here, nothing granted");
    }
}

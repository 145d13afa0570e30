// Stand-in for Google Mobile Ads' MobileAds (the ad service is not served here).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /**
     * Empty here; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }

    /**
     * Returns a new rewarded video that never loads, never null.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}

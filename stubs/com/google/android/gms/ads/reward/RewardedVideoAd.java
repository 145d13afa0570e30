// Stand-in for Google Mobile Ads' RewardedVideoAd (the ad service is not served here): it never
// loads, so isLoaded() is always false, show() shows nothing and nothing rewards the user.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    /**
     * The listener is dropped, so none of its callbacks ever fire, unlike the Mobile Ads SDK.
     */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}

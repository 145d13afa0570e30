// Stand-in for Google Mobile Ads' RewardItem (the ad service is not served here). The stand-in
// never makes one; only a test's own call passes one to a listener.
package com.google.android.gms.ads.reward;

/**
 * Google Mobile Ads' RewardItem also declares getType(), which gives the reward's type as a
 * String.
 */
public interface RewardItem {

    int getAmount();
}

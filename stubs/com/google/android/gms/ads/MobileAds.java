// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /** The app id the SDK was initialised with. */
    public static String appId;
    /** The app's one rewarded video ad; a test may drop it to start anew. */
    public static RewardedVideoAd rewardedAd;

    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedAd == null) {
            rewardedAd = new RewardedVideoAd();
        }
        return rewardedAd;
    }
}

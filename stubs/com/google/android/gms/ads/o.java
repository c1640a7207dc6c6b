// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads;

import android.content.Context;

public class o {
    /** The app id the SDK was initialised with. */
    public static String appId;
    /** The app's one rewarded video ad; a test may drop it to start anew. */
    public static com.google.android.gms.ads.d0.c_2 rewardedAd;

    public static void a(Context context, String appId) {
        o.appId = appId;
    }

    public static com.google.android.gms.ads.d0.c_2 a(Context context) {
        if (rewardedAd == null) {
            rewardedAd = new com.google.android.gms.ads.d0.c_2();
        }
        return rewardedAd;
    }
}

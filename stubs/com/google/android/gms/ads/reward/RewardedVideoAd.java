// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** Answers come later, posted on the main thread. */
public class RewardedVideoAd {
    /** The amount of the video that each load gets, once a test sets it; null: no fill. */
    public static Integer available;
    /** The ad unit asked for last. */
    public String adUnitId;
    private RewardedVideoAdListener listener;
    private Integer amount;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        Integer fill = available;
        post(() -> {
            if (fill == null) {
                listener.onRewardedVideoAdFailedToLoad(3); // no fill
            } else {
                amount = fill;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return amount != null;
    }

    public void show() {
        RewardItem reward = new RewardItem(amount);
        amount = null;
        post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            // The whole video plays and closes in one posted task; the SDK's ad waits on the user.
            listener.onRewardedVideoCompleted();
            listener.onRewarded(reward);
            listener.onRewardedVideoAdClosed();
        });
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

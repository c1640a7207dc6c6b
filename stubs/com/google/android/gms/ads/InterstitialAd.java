// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Answers come later, posted on the main thread. */
public class InterstitialAd {
    /** How many interstitials a test has made available; each load that fills takes one. */
    public static int available;
    /** The request an interstitial was loaded with last. */
    public static AdRequest request;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        InterstitialAd.request = request;
        if (available > 0) {
            available--;
            // No load or failure callback reaches the listener here, unlike the SDK.
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The ad is closed at once. */
    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }
}

// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial ad. Answers come later, posted on the main thread. */
public class l {
    /** How many interstitials a test has made available; each load that fills takes one. */
    public static int available;
    /** The request an interstitial was loaded with last. */
    public static e request;
    private c_2 listener;
    private boolean loaded;

    public l(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        l.request = request;
        if (available > 0) {
            available--;
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }
    }

    public boolean b() {
        return loaded;
    }

    /** Shows the ad, which is closed at once. */
    public void c() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(listener::J);
    }
}

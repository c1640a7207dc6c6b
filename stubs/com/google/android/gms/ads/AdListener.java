// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

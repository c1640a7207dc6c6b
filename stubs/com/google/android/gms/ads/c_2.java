// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads;

/** Listens to an interstitial. */
public abstract class c_2 {
    /** The ad was closed. */
    public void J() {
    }
}

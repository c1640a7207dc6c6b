// Stand-in for the mobile ads SDK, an ad service that no registry here serves. No ad server: nothing fills unless a test says so.
package com.google.android.gms.ads;

/** Listens to an interstitial. */
public abstract class c_2 {
    /** The ad was closed. */
    public void J() {
    }
}

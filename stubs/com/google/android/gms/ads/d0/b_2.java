// Stand-in for the mobile ads SDK, an ad service that no registry here serves. No ad server: nothing fills unless a test says so.
package com.google.android.gms.ads.d0;

/** What a rewarded video grants. */
public class b_2 {
    private final int amount;

    b_2(int amount) {
        this.amount = amount;
    }

    public int X() {
        return amount;
    }
}

// Stand-in for the mobile ads SDK (see README).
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

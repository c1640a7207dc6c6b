// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads.d0;

/** Listens to a rewarded video ad. */
public interface d {
    void L(); // loaded

    void S(); // opened

    void T(); // started

    void M(); // completed

    void a(b_2 reward);

    void R(); // closed

    void W(); // left the app

    void a(int errorCode); // failed to load
}

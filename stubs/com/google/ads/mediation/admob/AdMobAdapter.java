// Stand-in for the mobile ads SDK (see README).
package com.google.ads.mediation.admob;

/** Names the AdMob network when a request carries extras for it. */
public class AdMobAdapter {
}

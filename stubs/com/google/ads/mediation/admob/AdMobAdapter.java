// Stand-in for the mobile ads SDK, an ad service that no registry here serves. No ad server: nothing fills unless a test says so.
package com.google.ads.mediation.admob;

/** Names the AdMob network when a request carries extras for it. */
public class AdMobAdapter {
}

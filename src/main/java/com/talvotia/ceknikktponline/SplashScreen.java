/*
 * Runs the launch screen: it initializes ads and starts loading an interstitial with a default
 * request. Then, if a network is connected, it asks for the user's ad-consent status before moving
 * on; otherwise it just waits. Each path ends by opening MainActivity, either directly or after
 * the interstitial closes, mostly after splashDelay milliseconds. The adRequest field is shared
 * state: requestAds replaces it according to consent, and every interstitial load reads it. When
 * consent is unknown in the EEA, navigation waits for the consent form's callbacks instead of the
 * timer.
 */
package com.talvotia.ceknikktponline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class SplashScreen extends Activity {

    /**
     * Delay in milliseconds before leaving the splash screen; 2000 means two seconds after the
     * consent result or the network check.
     */
    private static int splashDelay = 2000;
    private InterstitialAd interstitialAd;
    private ConsentForm consentForm;
    /**
     * Starts as a plain request, which the first interstitial load in onCreate uses before any
     * consent answer is known.
     */
    private AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * Builds a request that carries "npa"="1" through AdMobAdapter when personalized ads are not
     * allowed and keeps it for every later interstitial load; only that request reloads the
     * interstitial, as the one from onCreate is already personalized.
     */
    private void requestAds(boolean personalizedAds) {
        if (personalizedAds) {
            adRequest = new AdRequest.Builder().build();
        } else {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            adRequest = builder.build();
            loadInterstitial();
        }
    }

    private void showConsentForm() {
        // If the link string is not a valid URL the exception is logged and the form builder
        // receives null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(getString(R.string.privacy_policy_link));
        } catch (MalformedURLException e) {
            Log.e("TAG", "Error processing privacy policy url", e);
        }
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Log.e("TAG", "Error loading consent form: " + errorDescription);
                        // Without a form, navigation happens at once, with no delay and no
                        // interstitial.
                        Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                        startActivity(ckktp);
                        finish();
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                        boolean personalizedAds;
                        // Only PERSONALIZED counts as consent; NON_PERSONALIZED or UNKNOWN gives
                        // the npa request, which also starts a fresh interstitial load.
                        if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                            personalizedAds = true;
                        } else {
                            personalizedAds = false;
                        }
                        requestAds(personalizedAds);
                        // This path opens MainActivity after the delay and never shows the
                        // interstitial.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                                startActivity(ckktp);
                                finish();
                            }
                        }, splashDelay);
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();
    }

    private void requestConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(SplashScreen.this);
        String[] publisherIds = {"pub-0000000000000000"};
        // Asks for the current consent status; the result arrives in one of the two callbacks
        // below.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(
                    ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    switch (consentStatus) {
                        case PERSONALIZED:
                            requestAds(true);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                                    // When an ad is ready it is shown and MainActivity is started
                                    // later by onAdClosed; otherwise MainActivity opens now. This
                                    // activity finishes in both cases.
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                    } else {
                                        startActivity(ckktp);
                                    }
                                    finish();
                                }
                            }, splashDelay);
                            break;
                        // Same delayed step as above, but after requestAds(false) has switched to
                        // the npa request and reloaded.
                        case NON_PERSONALIZED:
                            requestAds(false);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                    } else {
                                        startActivity(ckktp);
                                    }
                                    finish();
                                }
                            }, splashDelay);
                            break;
                        // No timer here: showConsentForm's callbacks decide when MainActivity
                        // opens.
                        case UNKNOWN:
                            showConsentForm();
                            break;
                    }
                } else {
                    Log.d("TAG", "Not in EU, displaying normal ads");
                    requestAds(true); // Not EU users will get normal ads.
                    new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(ckktp);
                    }
                    finish();
                }
            }, splashDelay);
            }
            }

            // When the update fails, MainActivity is opened without the interstitial.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                startActivity(ckktp);
                finish();
            }
        });
    }

    // Interstitial
    private void loadInterstitial() {
        // Uses whatever request the adRequest field holds at the time, so loads after
        // requestAds(false) carry the npa extra.
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        // Interstitial
        MobileAds.initialize(this, getString(R.string.admob_id));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // After the interstitial is dismissed a new one is loaded and MainActivity is started,
        // since the delayed tasks only show the ad and leave navigation to this listener.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
                Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                startActivity(ckktp);
            }
        });

        loadInterstitial();


        // getActiveNetworkInfo returns null when no network is active, so both the null check and
        // isConnected are needed before asking for consent.
        ConnectivityManager conMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();


        if (networkInfo != null && networkInfo.isConnected())
        {

            requestConsent();
        }
        else{

            // Offline, consent is not requested; after the delay the interstitial is shown only if
            // the load started in onCreate has already finished.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent ckktp = new Intent(SplashScreen.this, MainActivity.class);
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(ckktp);
                    }
                    finish();

                }
            }, splashDelay);
        }
    }
}

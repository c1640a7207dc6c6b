/*
 * Robolectric tests of the SplashScreen launcher activity against the stubbed consent and ads
 * SDKs, whose answers arrive posted on the main looper. setUp resets the stubs' static fields: no
 * interstitial fill, outside the EEA, unknown stored status, no failures, and a form that picks
 * personalized ads. Each test launches through the package's launch intent, optionally with no
 * active network. It then checks when MainActivity starts and the splash finishes, and whether the
 * interstitial request carried "npa" = "1" in the AdMobAdapter extras, which asks for
 * non-personalized ads.
 */
package com.talvotia.ceknikktponline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Uptime just before and just after setup, which may move the clock; a 2000 ms delay begun
     * anywhere inside that window must expire between the two checks.
     */
    private long launchedAt;
    private long shownAt;

    @Before
    public void setUp() {
        InterstitialAd.available = 0;
        ConsentInformation.inEea = false;
        ConsentInformation.status = ConsentStatus.UNKNOWN;
        ConsentInformation.failure = null;
        ConsentForm.choice = ConsentStatus.PERSONALIZED;
        ConsentForm.failure = null;
    }

    /** Starts the app from its launcher entry, as Android does. */
    private SplashScreen launch(boolean online) {
        if (!online) {
            // With no active network the device looks offline.
            shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Proves the manifest makes SplashScreen the launcher entry.
        assertEquals(SplashScreen.class.getName(), start.getComponent().getClassName());
        launchedAt = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, start).setup().get();
        shownAt = SystemClock.uptimeMillis();
        return splash;
    }

    private void assertLeftForMainActivity(SplashScreen splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** 1999 ms after the launch nothing has moved; 2000 ms after it was shown MainActivity is open and the splash finished. */
    private void assertOpensMainActivityAfterDelay(SplashScreen splash) {
        // idleFor takes a span from now, so the current uptime is subtracted from the absolute
        // target; for example, launchedAt 100 and now 150 idles 1949 ms, up to 2099.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launchedAt + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Idles up to 2000 ms after setup ended, so the delay has run wherever in setup it began.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shownAt + 2000 - SystemClock.uptimeMillis()));
        assertLeftForMainActivity(splash);
    }

    @Test
    public void launchOffline() {
        SplashScreen splash = launch(false);
        // The SDK is initialised with the app id even offline.
        assertEquals(app.getString(R.string.admob_id), MobileAds.appId);
        assertOpensMainActivityAfterDelay(splash);
    }

    @Test
    public void loadedInterstitialIsShownAndItsClosingOpensMainActivityAndLoadsAnother() {
        // Two fills: one for the interstitial shown and one for the reload after it closes, so
        // none are left at the end.
        InterstitialAd.available = 2;
        SplashScreen splash = launch(false);
        // The stub posts onAdClosed as soon as the ad is shown, so closing is what leads on to
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertLeftForMainActivity(splash);
        assertEquals(0, InterstitialAd.available);
    }

    @Test
    public void onlineOutsideEeaGetsPersonalizedAds() {
        SplashScreen splash = launch(true);
        // No extras means no "npa" bundle, so the ads are personalized.
        assertTrue(InterstitialAd.request.extras.isEmpty());
        assertOpensMainActivityAfterDelay(splash);
    }

    @Test
    public void eeaWithKnownStatusAsksNonPersonalizedAdsOnlyWhenSoStored() {
        ConsentInformation.inEea = true;
        ConsentInformation.status = ConsentStatus.PERSONALIZED;
        assertOpensMainActivityAfterDelay(launch(true));
        assertTrue(InterstitialAd.request.extras.isEmpty());

        ConsentInformation.status = ConsentStatus.NON_PERSONALIZED;
        InterstitialAd.available = 3;
        SplashScreen splash = launch(true);
        // Read right after launch, so the request made after the consent update already carries
        // "npa".
        assertEquals("1", InterstitialAd.request.extras.get(AdMobAdapter.class).getString("npa"));
        assertOpensMainActivityAfterDelay(splash);
        assertEquals(0, InterstitialAd.available); // the interstitial was shown, and the next one loaded with "npa" too
        assertEquals("1", InterstitialAd.request.extras.get(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void eeaWithUnknownStatusShowsConsentFormAndGoesOnWhenClosed() {
        ConsentInformation.inEea = true;
        // The form's choice decides the request: the consent form closes with non-personalized, so
        // "npa" is set.
        ConsentForm.choice = ConsentStatus.NON_PERSONALIZED;
        SplashScreen splash = launch(true);
        assertEquals("1", InterstitialAd.request.extras.get(AdMobAdapter.class).getString("npa"));
        assertOpensMainActivityAfterDelay(splash);
    }

    @Test
    public void failedConsentUpdateOrFormLoadOpensMainActivity() {
        // The consent update fails; running only what is due now is enough to reach MainActivity,
        // without waiting for the delay.
        ConsentInformation.failure = "no answer";
        SplashScreen splash = launch(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertLeftForMainActivity(splash);

        ConsentInformation.failure = null;
        ConsentInformation.inEea = true;
        // In the EEA with unknown status the update succeeds, so the form is loaded, and that load
        // fails.
        ConsentForm.failure = "no form";
        splash = launch(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertLeftForMainActivity(splash);
    }
}

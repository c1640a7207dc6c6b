/*
 * Robolectric tests of the Reward activity, run against the stubbed rewarded-video SDK. The stub
 * answers loads and shows by posting to the main looper, so the tests idle that looper before
 * checking results. The point count is read from the R.id.point view and from key "spKn" in the
 * "spKTP" preferences. Back, up, and the dialog shown after a failed load are each expected to
 * finish the activity and start MainActivity2.
 */
package com.talvotia.ceknikktponline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Drops the ad the stub keeps in a static field, so the next start gets a new one with no
        // listener or amount left over from an earlier test.
        MobileAds.rewardedAd = null;
        // Every load now fills with a video worth 10 points.
        RewardedVideoAd.available = 10;
    }

    private Reward start() {
        return Robolectric.buildActivity(Reward.class).setup().get();
    }

    private String shown(Reward reward) {
        return ((TextView) reward.findViewById(R.id.point)).getText().toString();
    }

    private String stored() {
        return app.getSharedPreferences("spKTP", Context.MODE_PRIVATE).getString("spKn", null);
    }

    private void assertLeftForMainActivity2(Reward reward) {
        assertTrue(reward.isFinishing());
        assertEquals(MainActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsStoredPointsUnderTitleAndRequestsVideo() {
        Reward reward = start();
        // Nothing is stored yet, so 2 is the count the screen is expected to start from.
        assertEquals("2", shown(reward));
        ActionBar bar = reward.getSupportActionBar();
        assertEquals("POINT", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(app.getString(R.string.reward_id), MobileAds.rewardedAd.adUnitId);

        // A value written through PrefStore before the activity starts is what the next instance
        // shows.
        new PrefStore(app).putValue("spKn", "7");
        assertEquals("7", shown(start()));
    }

    @Test
    public void watchedVideoAddsItsAmountOnceAndAnotherIsRequested() {
        Reward reward = start();
        // Shows the loaded video; the stub clears its amount at once, so the second click finds
        // nothing loaded.
        reward.findViewById(R.id.get_reward).performClick();
        reward.findViewById(R.id.get_reward).performClick(); // nothing is loaded now
        // Runs the posted reward and close callbacks: 2 + 10 gives 12, and the reload started on
        // close fills too.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", shown(reward));
        assertEquals("12", stored());
        assertEquals("Selamat Point anda bertambah!", ShadowToast.getTextOfLatestToast());
        assertTrue(MobileAds.rewardedAd.isLoaded());
    }

    @Test
    public void failedLoadAddsOnePointAndADialogLeadingToMainActivity2() {
        new PrefStore(app).putValue("spKn", "5");
        // Null makes the stub fail each load, with code 3.
        RewardedVideoAd.available = null;
        Reward reward = start();
        // The posted failure has already run by the time start returns: 5 stored plus one gives 6,
        // with a single toast.
        assertEquals("6", stored());
        assertEquals(1, ShadowToast.shownToastCount());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so its positive button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLeftForMainActivity2(reward);
    }

    @Test
    public void backAndUpLeaveForMainActivity2() {
        Reward reward = start();
        reward.onBackPressed();
        assertLeftForMainActivity2(reward);

        reward = start();
        // The home id is the up arrow that the first test found enabled.
        shadowOf(reward).clickMenuItem(android.R.id.home);
        assertLeftForMainActivity2(reward);
    }
}

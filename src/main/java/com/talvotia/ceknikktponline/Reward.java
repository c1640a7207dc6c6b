/*
 * Shows the stored point total and lets the user earn more by watching a rewarded video. onCreate
 * sets up the ad, starts a load and reads points from PrefStore. The button shows the ad once it
 * is loaded, and the reward callback adds the granted amount, saves it under "spKn", updates the
 * label and loads the next ad. The points field and the stored string are kept in step on each
 * change, and Up or Back leads to MainActivity2.
 */
package com.talvotia.ceknikktponline;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class Reward extends AppCompatActivity implements com.google.android.gms.ads.reward.RewardedVideoAdListener {
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    Context context;
    PrefStore prefStore;
    int points;
    TextView pointView;


    /**
     * Requests a new ad only when none is loaded, so the repeated calls from onCreate, onRewarded
     * and onRewardedVideoAdClosed do not start a load over a ready ad.
     */
    private void loadAd() {
            if (!rewardedAd.isLoaded()) {
                rewardedAd.loadAd(getResources().getString(R.string.reward_id),
                        new AdRequest.Builder().build());
            }
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward);

        // iklan
         MobileAds.initialize(this, getString(R.string.admob_id));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("POINT");

        // The listener is set before the first load so that its load and failure callbacks come to
        // this activity.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadAd();

        context = this;
        prefStore = new PrefStore(this);
        // The stored string is parsed as an int; with nothing stored the default "2" gives 2, and
        // a non-numeric value would make Integer.valueOf throw.
        points = Integer.valueOf(prefStore.getPoints());

        pointView = findViewById(R.id.point);
        pointView.setText(points+"");

        Button btnDonasi = findViewById(R.id.get_reward);
        btnDonasi.setOnClickListener(new onClick());

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        startActivity(new Intent(getApplicationContext(), MainActivity2.class));
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
                startActivity(new Intent(getApplicationContext(), MainActivity2.class));
    }

    class onClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
                // Taps while no ad is loaded do nothing.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.show();
                }
        }
    }

    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
        // The granted amount is added to the running total, e.g. 2 points plus an amount of 10
        // gives 12, stored as the string "12" so getPoints can parse it again.
        points = points + rewardItem.getAmount();
        prefStore.putValue("spKn", String.valueOf(points));
        pointView.setText(""+points);
        loadAd();
    }

    @Override
    public void onRewardedVideoCompleted() {
        Toast.makeText(this, "Selamat Point anda bertambah!", Toast.LENGTH_SHORT).show();}

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing the ad, rewarded or not, requests the next one.
        loadAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {}

    /**
     * On a load failure the total is increased by 1. The dialog cannot be dismissed by tapping
     * outside, and its OK button leads to MainActivity2.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        points = points + 1;
        prefStore.putValue("spKn", String.valueOf(points));
        Toast.makeText(getApplication(), "Saat ini video belum bisa diload. Anda mendapatkan 1 point sebagai gantinya! Selamat.", Toast.LENGTH_SHORT).show();
        // Builds the dialog on the context field, which onCreate sets to this activity.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setMessage("Saat ini video belum bisa diload. Anda mendapatkan 1 point sebagai gantinya! Selamat.");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent ckktp = new Intent(Reward.this, MainActivity2.class);
                startActivity(ckktp);
                finish();
            }
        });
        builder.show();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Forwards the activity's pause and resume to the rewarded ad instance.
        rewardedAd.pause(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        rewardedAd.resume(this);
    }

}

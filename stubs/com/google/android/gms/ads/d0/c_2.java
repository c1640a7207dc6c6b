// Stand-in for the mobile ads SDK (see README).
package com.google.android.gms.ads.d0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e;

/** A rewarded video ad. Answers come later, posted on the main thread. */
public class c_2 {
    /** The amount of the video that each load gets, once a test sets it; null: no fill. */
    public static Integer available;
    /** The ad unit asked for last. */
    public String adUnitId;
    private d listener;
    private Integer amount;

    public void a(d listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, e request) {
        this.adUnitId = adUnitId;
        Integer fill = available;
        post(() -> {
            if (fill == null) {
                listener.a(3); // no fill
            } else {
                amount = fill;
                listener.L();
            }
        });
    }

    public boolean z() {
        return amount != null;
    }

    public void n() {
        b_2 reward = new b_2(amount);
        amount = null;
        post(() -> {
            listener.S();
            listener.T();
            listener.M();
            listener.a(reward);
            listener.R();
        });
    }

    public void b(Context context) {
    }

    public void a(Context context) {
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

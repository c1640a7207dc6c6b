// Stand-in for the ads consent SDK (see README).
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final ConsentInformation instance = new ConsentInformation();
    /** Whether the user is in the EEA. */
    public static boolean inEea;
    /** The stored status. */
    public static ConsentStatus status = ConsentStatus.UNKNOWN;
    /** Why an update fails; null: it succeeds. */
    public static String failure;

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    /** Answers later, posted on the main thread. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onFailedToUpdateConsentInfo(failure);
            } else {
                listener.onConsentInfoUpdated(status);
            }
        });
    }

    /**
     * Unlike the SDK, an unknown location is not counted here.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return inEea;
    }
}

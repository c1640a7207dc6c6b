// Stand-in for the ads consent SDK (see README).
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/** The form asking the user's consent. Answers come later, posted on the main thread. */
public class ConsentForm {
    /** What the user picks on the form; it must be one of the options offered. */
    public static ConsentStatus choice = ConsentStatus.PERSONALIZED;
    /** Why loading the form fails; null: it loads. */
    public static String failure;
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                builder.listener.a(failure);
            } else {
                builder.listener.a();
            }
        });
    }

    public void b() {
        if (choice == ConsentStatus.PERSONALIZED ? !builder.personalized : !builder.nonPersonalized) {
            throw new IllegalStateException(choice + " is not offered");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            builder.listener.b();
            builder.listener.a(choice, false);
        });
    }

    public static class Builder {
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder c() {
            personalized = true;
            return this;
        }

        public Builder b() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm a() {
            return new ConsentForm(this);
        }
    }
}

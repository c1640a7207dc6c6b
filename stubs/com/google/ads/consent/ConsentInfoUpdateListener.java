// Stand-in for the ads consent SDK (see README).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus); // updated

    void a(String errorDescription); // failed
}

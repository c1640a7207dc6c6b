// Stand-in for the ads consent SDK (see README).
package com.google.ads.consent;

public interface ConsentFormListener {
    void a(); // loaded

    void b(); // opened

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree); // closed

    void a(String errorDescription); // error
}

// Stand-in for the ads consent SDK, an ad service that no registry here serves. It never touches a network; a test sets its answers.
package com.google.ads.consent;

public interface ConsentFormListener {
    void a(); // loaded

    void b(); // opened

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree); // closed

    void a(String errorDescription); // error
}

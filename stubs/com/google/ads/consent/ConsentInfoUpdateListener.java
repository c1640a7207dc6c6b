// Stand-in for the ads consent SDK, an ad service that no registry here serves. It never touches a network; a test sets its answers.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus); // updated

    void a(String errorDescription); // failed
}

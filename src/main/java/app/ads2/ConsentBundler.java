/*
 * Callback that copies consent data into the Bundle passed to accept: a consent string, an fc
 * consent value and a nested IAB consent bundle.
 */
package app.ads2;

import android.os.Bundle;

public final class ConsentBundler implements Callback2 {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    @Override
    public final void accept(Object o) {
        Bundle bundle = (Bundle) o;
        // Null fields are still written as null entries under their keys, because Bundle.putString
        // and putBundle store nulls.
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }

    public ConsentBundler(String consentString, String fcConsent, Bundle iabConsentInfo, ConsentInfo consentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }
}

/*
 * Provides the ad unit id converted to lower case.
 */
package app.ads2;

import java.util.Locale;

public final class LowerCaseStringProvider implements Factory {
    public final AdUnitKey adUnitKey;

    public LowerCaseStringProvider(AdUnitKey adUnitKey) {
        this.adUnitKey = adUnitKey;
    }

    @Override
    public final Object get() {
        // Locale.ROOT keeps the conversion independent of the device locale, so the same id always
        // maps to the same string.
        String adUnitId = this.adUnitKey.adUnitId.toLowerCase(Locale.ROOT);
        AppServices.Logger2.requireNonNull(adUnitId,
                "Cannot return null from a non-@Nullable @Provides method");
        return adUnitId;
    }
}

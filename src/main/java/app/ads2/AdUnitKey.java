/*
 * Holds an ad unit id copied from a settings object and exposes it as a one-element lowercase set.
 */
package app.ads2;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AdUnitKey {
    public String adUnitId;

    public static final class Settings2 {
        public String adUnitId;
    }

    public AdUnitKey(Settings2 settings, EmptyHolder3 emptyFlags) {
        this.adUnitId = settings.adUnitId;
    }

    public final Set<String> getLowercaseIds() {
        Set<String> result = new HashSet<>();
        // Locale.ROOT keeps the result the same whatever the device locale is.
        result.add(adUnitId.toLowerCase(Locale.ROOT));
        return result;
    }
}

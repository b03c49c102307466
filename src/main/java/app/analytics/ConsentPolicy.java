package app.analytics;

import android.os.Bundle;

/**
 * Which storage the user consented to: ads and analytics, each granted, denied or not said (null).
 * Stored as "G1" and a character each for ads and analytics: '1' granted, '0' denied, '-' not said.
 */
public class ConsentPolicy implements ConsentStatus {
    public final Boolean analytics;
    public final Boolean ads;

    public ConsentPolicy(Boolean analytics, Boolean ads) {
        this.analytics = analytics;
        this.ads = ads;
    }

    public final boolean isAnalyticsGranted() {
        return analytics == null || analytics;
    }

    public final boolean isAdsGranted() {
        return ads == null || ads;
    }

    @Override
    public final boolean isGranted() {
        return isAnalyticsGranted();
    }

    /** Whether this takes away a storage that other allowed: its data must be reset. */
    public final boolean isNewerThan(ConsentPolicy other) {
        return (Boolean.FALSE.equals(analytics) && !Boolean.FALSE.equals(other.analytics))
                || (Boolean.FALSE.equals(ads) && !Boolean.FALSE.equals(other.ads));
    }

    /** A lower number is a higher priority: a setting of priority may replace one of current. */
    public static boolean isHigherPriority(int priority, int current) {
        return priority <= current;
    }

    public static boolean isSourceAllowed(int source, int storedSource) {
        return isHigherPriority(source, storedSource);
    }

    public static Boolean fromValue(String value) {
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** The first of the bundle's consent values that is neither "granted" nor "denied", or null. */
    public static String getConsentString(Bundle bundle) {
        for (String key : new String[] {"ad_storage", "analytics_storage"}) {
            String value = bundle.getString(key);
            if (value != null && fromValue(value) == null) {
                return value;
            }
        }
        return null;
    }

    public static ConsentPolicy getConsentPolicy(Bundle bundle) {
        if (bundle == null) {
            return new ConsentPolicy(null, null);
        }
        return new ConsentPolicy(fromValue(bundle.getString("analytics_storage")), fromValue(bundle.getString("ad_storage")));
    }

    public static char toChar(Boolean value) {
        return value == null ? '-' : value ? '1' : '0';
    }

    public static Boolean fromChar(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }

    public final String toPrefString() {
        return "G1" + toChar(ads) + toChar(analytics);
    }

    public static ConsentPolicy getStatus(String prefString) {
        if (prefString == null || prefString.length() < 4 || !prefString.startsWith("G1")) {
            return new ConsentPolicy(null, null);
        }
        return new ConsentPolicy(fromChar(prefString.charAt(3)), fromChar(prefString.charAt(2)));
    }

    @Override
    public String toString() {
        return "analytics=" + analytics + ",ads=" + ads;
    }
}

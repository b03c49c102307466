/*
 * Rebuilds the ConsentPolicy parsed from a stored "G1" string as a ConsentSettings, keeping null
 * for each value not said.
 */
package app.analytics;

/** {@link ConsentPolicy} as the preferences store it. */
public final class ConsentSettings extends ConsentPolicy {
    public ConsentSettings(Boolean analytics, Boolean ads) {
        super(analytics, ads);
    }

    public static ConsentSettings fromPrefString(String prefString) {
        ConsentPolicy policy = getStatus(prefString);
        return new ConsentSettings(policy.analytics, policy.ads);
    }
}

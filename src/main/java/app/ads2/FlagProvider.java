/*
 * Interface for sources that return click signals as an AppSettingsResult.
 */
package app.ads2;

public interface FlagProvider {
    AppSettingsResult getClickSignals();
}

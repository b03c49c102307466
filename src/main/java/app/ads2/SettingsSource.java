package app.ads2;

/** The settings that a ContextBridge is built with. */
public final class SettingsSource {
}

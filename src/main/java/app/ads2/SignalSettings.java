package app.ads2;

/** The signal settings that the signals configuration keeps; only named by it. */
public final class SignalSettings {
}

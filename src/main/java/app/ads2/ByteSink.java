package app.ads2;

/** One of the values that Globals hands SettingsManager; nothing in the tree calls on it. */
public final class ByteSink {
}

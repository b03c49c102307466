package app.ads2;

/** The loader that the signals configuration is made with; only named by it. */
public final class ConfigLoader {
}

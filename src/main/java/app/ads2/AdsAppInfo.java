package app.ads2;

/** The app information that the signals configuration is made with; only named by it. */
public final class AdsAppInfo {
}

package app.ads2;

/** The source that a BundleService is built on. */
public final class BundleSource {
}

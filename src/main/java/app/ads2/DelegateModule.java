package app.ads2;

/**
 * The stateless module AdsInitializer hands to AdsComponent; its provider reads a shared instance
 * and keeps nothing of it.
 */
public final class DelegateModule {}

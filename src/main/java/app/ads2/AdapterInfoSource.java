package app.ads2;

/** Where an {@link InstalledAdapterBundleWriter}'s adapter data came from; its callers read no member of it. */
public final class AdapterInfoSource {
}

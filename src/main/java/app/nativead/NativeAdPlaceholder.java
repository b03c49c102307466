package app.nativead;

/** Marker type taken by the {@link NativeAdOptions} constructor. */
public final class NativeAdPlaceholder {
}

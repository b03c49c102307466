package app.ads2;

import android.content.Context;

/**
 * Holds the creators that Globals gives the ad entry points (requestHelpers), and records when
 * an entry point (banner, interstitial, native, rewarded video, overlay, settings) falls back to
 * the SDK's own implementation.
 */
public final class SettingsManager {
    public final ValueReader valueReader;
    public final ValueWriter valueWriter;
    public final KeyProvider keyProvider;
    public final TimeProvider timeProvider;
    public final RandomSource randomSource;
    public final EmptyHolder5 emptyHolder;
    public final ByteSink byteSink;
    public final IdGenerator idGenerator;

    public SettingsManager(ValueReader valueReader, ValueWriter valueWriter, KeyProvider keyProvider, TimeProvider timeProvider,
            RandomSource randomSource, EmptyHolder5 emptyHolder, ByteSink byteSink, IdGenerator idGenerator) {
        this.valueReader = valueReader;
        this.valueWriter = valueWriter;
        this.keyProvider = keyProvider;
        this.timeProvider = timeProvider;
        this.randomSource = randomSource;
        this.emptyHolder = emptyHolder;
        this.byteSink = byteSink;
        this.idGenerator = idGenerator;
    }

    /** Records that the flow (an ad type) runs on the SDK's own implementation. */
    public static void recordAdType(Context context, String flow) {
        Services.Logger2.info("Using the SDK's own implementation for " + flow + ".");
    }

    public static void logAdType(Context context, String flow) {
        recordAdType(context, flow);
    }

    public static void logLocalFallback(Context context, String flow) {
        recordAdType(context, flow);
    }

    public static void markOverlay(Context context, String flow) {
        recordAdType(context, flow);
    }

    public static void logEvent(Context context, String flow) {
        recordAdType(context, flow);
    }

    public static void trackEvent(Context context, String flow) {
        recordAdType(context, flow);
    }

    public static void recordCreation(Context context, String flow) {
        recordAdType(context, flow);
    }

    public static void setup(Context context, String flow) {
        recordAdType(context, flow);
    }
}

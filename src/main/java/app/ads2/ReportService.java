package app.ads2;

import android.content.Context;

/**
 * The service that sends the SDK's reports; known only by what its factory (ReportServiceFactory)
 * builds it from, which it keeps. Nothing reads it yet.
 */
public final class ReportService {
    public final DebugLogger debugLogger;
    public final SdkVersion version;
    public final String first;
    public final String second;
    public final Context context;
    public final StringPair prefs;
    public final AppServices.TimeSource clock;
    public final AppSettingsResult config;

    public ReportService(DebugLogger debugLogger, SdkVersion version, String first, String second, Context context,
            StringPair prefs, AppServices.TimeSource clock, AppSettingsResult config) {
        this.debugLogger = debugLogger;
        this.version = version;
        this.first = first;
        this.second = second;
        this.context = context;
        this.prefs = prefs;
        this.clock = clock;
        this.config = config;
    }
}

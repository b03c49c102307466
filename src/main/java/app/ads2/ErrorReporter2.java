package app.ads2;

/** Logs the SDK's own errors, all or at a sampling rate. */
public interface ErrorReporter2 {
    void logError(Throwable throwable, String tag);

    void logErrorWithRate(Throwable throwable, String tag, float rate);
}

package app.analytics;

/** Where the measurement code's messages go (Logger2 is the one it hands out). */
public interface Logger {
    void logInternal(int level, boolean skipLogcat, boolean skipScheduler, String message, Object arg1, Object arg2, Object arg3);
}

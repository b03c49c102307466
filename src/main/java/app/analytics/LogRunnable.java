/*
 * Runs later on the worker thread to store a warning or error message in the health monitor, but
 * only once the persisted config is initialized.
 */
package app.analytics;

/** Counts a warning or error in the health monitor, on the worker thread. */
public final class LogRunnable implements Runnable {
    public final Logger2 logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogRunnable(Logger2 logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        MeasurementPrefs prefs = logger.manager.getAppComponent();
        if (!prefs.isInitialized()) {
            logger.logPrintln(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // The first character is picked from a fixed string by level, so level must be a valid
        // index into it. The whole text is then cut to 1024 characters.
        String text = "01VDIWEA?".charAt(level) + Logger2.buildMessage(true, message, arg1, arg2, arg3);
        prefs.healthMonitor.record(text.length() > 1024 ? text.substring(0, 1024) : text);
    }
}

/*
 * Forwards every call to Logger.logInternal with the priority, dryRun and verbose values fixed at
 * construction, and fills unused argument slots with null. The named helpers do not change the
 * priority or flags. logMessage and info match log(String), while error and logTime match
 * log(String, Object).
 */
package app.analytics;

/**
 * Wrapper around {@link Logger} that pre-fills the priority and flags of each call.
 */
public final class ScopedLogger {
    public final Logger logger;
    public final int priority;
    public final boolean dryRun;
    public final boolean verbose;

    /**
     * All fields are final, so a different priority or flag setting needs a new ScopedLogger
     * around the same Logger.
     */
    public ScopedLogger(Logger logger, int priority, boolean dryRun, boolean verbose) {
        this.logger = logger;
        this.priority = priority;
        this.dryRun = dryRun;
        this.verbose = verbose;
    }

    public final void logMessage(String s) {
        log(s);
    }

    public final void info(String s) {
        log(s);
    }

    public final void error(String s, Object o) {
        log(s, o);
    }

    public final void logTime(String s, Object o) {
        log(s, o);
    }

    public final void log(String s) {
        // logInternal always receives three argument slots; an overload with fewer arguments
        // passes null for each missing one.
        logger.logInternal(this.priority, this.dryRun, this.verbose, s, null, null, null);
    }

    public final void log(String s, Object o) {
        logger.logInternal(this.priority, this.dryRun, this.verbose, s, o, null, null);
    }

    public final void log(String s, Object o, Object o2) {
        logger.logInternal(this.priority, this.dryRun, this.verbose, s, o, o2, null);
    }

    public final void log(String s, Object o, Object o2, Object o3) {
        logger.logInternal(this.priority, this.dryRun, this.verbose, s, o, o2, o3);
    }
}

/*
 * Logging component that writes to logcat under a lazily fixed tag and forwards warnings and
 * errors to the controller's exception reporter as LogRunnable tasks. Messages are built by
 * joining a text with up to three arguments, each formatted by formatValue. When redacting,
 * formatValue turns numbers into digit ranges and reduces throwables to their class and first
 * frame from the controller's package. The ScopedLogger fields bind this logger to Android log
 * priorities 2 to 6 with two extra flags, several of them under alias names. It also reports a
 * health monitor's stored entry once that monitor's time window has passed.
 */
package app.analytics;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.text.Strings;
import ParcelUtil.ParcelWriter;

public final class Logger2 extends InitializableComponent implements Logger {
    public char nameSeparator;
    public long windowMillis = -1;
    public String logTag;
    public final ScopedLogger errorLog;
    public final ScopedLogger errorLogLimited;
    public final ScopedLogger errorLogOnce;
    public final ScopedLogger warnLog;
    public final ScopedLogger warnLogLimited;
    public final ScopedLogger warnLogOnce;
    public final ScopedLogger infoLog;
    public final ScopedLogger debugLog;
    public final ScopedLogger verboseLog;
    // The same levels under the names other files read them by.
    public final ScopedLogger error = new ScopedLogger(this, 6, false, false);
    public final ScopedLogger eventError = new ScopedLogger(this, 6, true, false);
    public final ScopedLogger warn = new ScopedLogger(this, 5, false, false);
    /**
     * This is the same instance as warn, not a separate logger, so both names share one
     * ScopedLogger; log and logger alias info and verbose the same way.
     */
    public final ScopedLogger warning = warn;
    public final ScopedLogger dryRun = new ScopedLogger(this, 5, false, true);
    public final ScopedLogger info = new ScopedLogger(this, 4, false, false);
    public final ScopedLogger log = info;
    public final ScopedLogger diagnostic = new ScopedLogger(this, 3, false, false);
    public final ScopedLogger verbose = new ScopedLogger(this, 2, false, false);
    public final ScopedLogger logger = verbose;

    @Override
    public final boolean isEnabled() {
        // Always false, so tryInitialize marks this logger initialized without calling
        // onInitialize.
        return false;
    }

    public final String getTag() {
        synchronized (this) {
            // The tag is computed once under the lock and then cached, so a later change to
            // controller.appVersion does not alter it; "FA" is used when no version is set.
            if (logTag == null) {
                if (controller.appVersion != null) {
                    logTag = controller.appVersion;
                } else {
                    logTag = "FA";
                }
            }
            return logTag;
        }
    }

    // Returns "count:value" once the health monitor's window has elapsed, otherwise null.
    public final String getRecentLogEntry() {
        HealthMonitor healthMonitor = getMeasurementPrefs().healthMonitor;
        healthMonitor.prefs.checkOnWorkerThread();
        healthMonitor.prefs.checkOnWorkerThread();
        long startTime = healthMonitor.getStartTime();
        long elapsed;
        // A zero start time means no window is running: the monitor is reset and elapsed is taken
        // as 0, which reports nothing unless the interval is 0.
        if (startTime == 0L) {
            healthMonitor.reset();
            elapsed = 0L;
        } else {
            elapsed = Math.abs(startTime - ((Services.Clock) healthMonitor.prefs.controller.clock).currentTimeMillis());
        }
        long interval = healthMonitor.intervalMillis;
        Pair data;
        // Below one interval nothing is read or reset. Between one and two intervals the stored
        // value and count are read and the monitor is reset. Past two intervals the stale entry is
        // dropped by resetting. For example, with a 60000 ms interval, an elapsed time of 90000
        // reads the entry and 150000 only resets.
        if (elapsed >= interval) {
            if (elapsed <= interval << 1) {
                String value = healthMonitor.prefs.getPreferences().getString(healthMonitor.valueKey, null);
                long count = healthMonitor.prefs.getPreferences().getLong(healthMonitor.countKey, 0L);
                healthMonitor.reset();
                // A missing value or a zero count yields the EMPTY_ID_PAIR sentinel, which the
                // check below turns into a null result.
                if (value != null && count > 0L) {
                    data = new Pair<>(value, count);
                } else {
                    data = MeasurementPrefs.EMPTY_ID_PAIR;
                }
            } else {
                healthMonitor.reset();
                data = null;
            }
        } else {
            data = null;
        }
        // For value "abc" and count 3 this returns "3:abc".
        if (data != null && data != MeasurementPrefs.EMPTY_ID_PAIR) {
            String valueOf = String.valueOf(data.second);
            String first = (String) data.first;
            return Strings.concat(Strings.lengthOffset(first, valueOf.length() + 1), valueOf, ":", first);
        }
        return null;
    }

    public final void logInternal(int level, boolean skipLogcat, boolean skipScheduler, String message, Object arg1, Object arg2, Object arg3) {
        // Logcat output is gated by Log.isLoggable for the tag, so a level that is not loggable
        // costs only that check.
        if (!skipLogcat) {
            if (Log.isLoggable(getTag(), level)) {
                logPrintln(level, buildMessage(false, message, arg1, arg2, arg3));
            }
        }
        // Only levels 5 (WARN) and above go to the reporter; the message must be non-null on this
        // path, while the arguments may be null.
        if (!skipScheduler && level >= 5) {
            ParcelWriter.checkNotNull(message);
            TaskScheduler appMetadata = controller.exceptionReporter;
            if (appMetadata == null) {
                logPrintln(6, "Scheduler not set. Not logging error/warn");
            } else if (appMetadata.isReady()) {
                // Clamps the level to the range 0 to 8 before it reaches LogRunnable; levels 5 and
                // 6 pass through unchanged.
                level = level < 0 ? 0 : level >= 9 ? 8 : level;
                appMetadata.execute(new LogRunnable(this, level, message, arg1, arg2, arg3));
            } else {
                logPrintln(6, "Scheduler not initialized. Not logging error/warn");
            }
        }
    }

    public static Object wrapString(String value) {
        // Wrapping in NamedKey makes formatValue print the string as is even when redacting, where
        // a plain string would become "-".
        return value == null ? null : new NamedKey(value);
    }

    /**
     * Joins the non-empty parts as "message: a, b, c", and an empty message or argument is skipped
     * together with its separator. So message "Failed" with arguments 5, null, "x" gives "Failed:
     * 5, x", and no message with only argument 7 gives "7".
     */
    public static String buildMessage(boolean redact, String message, Object arg1, Object arg2, Object arg3) {
        if (message == null) {
            message = "";
        }
        String formatValue = formatValue(redact, arg1);
        String formatValue2 = formatValue(redact, arg2);
        String formatValue3 = formatValue(redact, arg3);
        StringBuilder stringBuilder = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(message)) {
            stringBuilder.append(message);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(formatValue)) {
            stringBuilder.append(separator);
            stringBuilder.append(formatValue);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formatValue2)) {
            stringBuilder.append(separator);
            stringBuilder.append(formatValue2);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(formatValue3)) {
            stringBuilder.append(separator);
            stringBuilder.append(formatValue3);
        }
        return stringBuilder.toString();
    }

    public static String formatValue(boolean redact, Object value) {
        String name;
        String empty = "";
        if (value == null) {
            return empty;
        }
        if (value instanceof Integer) {
            // Integers are widened here so they follow the same rules as Long.
            value = Long.valueOf((long) ((Integer) value).intValue());
        }
        boolean isLong = value instanceof Long;
        if (isLong) {
            if (!redact) {
                return String.valueOf(value);
            }
            long longValue = ((Long) value).longValue();
            // Values from -99 to 99 are shown as they are even when redacting.
            if (Math.abs(longValue) < 100) {
                return String.valueOf(value);
            }
            String text = String.valueOf(value);
            int length = text.charAt(0) != '-' ? 0 : 1;
            name = length != 0 ? "-" : empty;
            // Redacted numbers are shown as the range of values with the same number of digits.
            String digits = String.valueOf(Math.abs(longValue));
            // For 12345 the five digits give 10000 and 99999, so the result is "10000...99999";
            // for -12345 it is "-10000...-99999".
            long round = Math.round(Math.pow(10.0d, (double) (digits.length() - 1)));
            long round2 = Math.round(Math.pow(10.0d, (double) digits.length()) - 1.0d);
            StringBuilder stringBuilder = new StringBuilder((43 + length) + length);
            stringBuilder.append(name);
            stringBuilder.append(round);
            stringBuilder.append("...");
            stringBuilder.append(name);
            stringBuilder.append(round2);
            return stringBuilder.toString();
        } else if (value instanceof Boolean) {
            return String.valueOf(value);
        } else {
            if (value instanceof Throwable) {
                Throwable throwable = (Throwable) value;
                // When redacting, only the class name is kept and the exception message is
                // dropped.
                StringBuilder stringBuilder2 = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
                // name now holds the package of MeasurementManager, which selects the frame to
                // append.
                name = Logger2.stripClassName(MeasurementManager.class.getCanonicalName());
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                int length2 = stackTrace.length;
                int index = 0;
                // Append the first frame that comes from this package.
                while (index < length2) {
                    StackTraceElement stackTraceElement = stackTrace[index];
                    // Native frames are skipped and at most one frame is appended; with no match
                    // the result is just the class name or toString text.
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        if (className != null && Logger2.stripClassName(className).equals(name)) {
                            stringBuilder2.append(": ");
                            stringBuilder2.append(stackTraceElement);
                            break;
                        }
                    }
                    index++;
                }
                return stringBuilder2.toString();
            } else if (value instanceof NamedKey) {
                return ((NamedKey) value).name;
            } else {
                // Any other type, String included, prints as "-" when redacting.
                return redact ? "-" : String.valueOf(value);
            }
        }
    }

    public static String stripClassName(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        // 46 is the '.' character, so "app.analytics.Logger2" yields "app.analytics", a name
        // without a dot is returned whole, and a null or empty name gives "".
        int lastIndexOf = className.lastIndexOf(46);
        return lastIndexOf == -1 ? className : className.substring(0, lastIndexOf);
    }

    public Logger2(MeasurementManager controller) {
        // The super call bumps the controller's restart counter, and the alias logger initializers
        // run after it and before this body.
        super(controller);
        this.nameSeparator = 0;
        // Levels 6, 5, 4, 3 and 2 are Log.ERROR, WARN, INFO, DEBUG and VERBOSE; the two booleans
        // are ScopedLogger's own flags.
        this.errorLog = new ScopedLogger(this, 6, false, false);
        this.errorLogLimited = new ScopedLogger(this, 6, true, false);
        this.errorLogOnce = new ScopedLogger(this, 6, false, true);
        this.warnLog = new ScopedLogger(this, 5, false, false);
        this.warnLogLimited = new ScopedLogger(this, 5, true, false);
        this.warnLogOnce = new ScopedLogger(this, 5, false, true);
        this.infoLog = new ScopedLogger(this, 4, false, false);
        this.debugLog = new ScopedLogger(this, 3, false, false);
        this.verboseLog = new ScopedLogger(this, 2, false, false);
    }

    public final void logPrintln(int priority, String msg) {
        // Uses getTag, so the first log call fixes the tag for all later ones.
        Log.println(priority, getTag(), msg);
    }

    public final boolean isLoggable(int priority) {
        return Log.isLoggable(getTag(), priority);
    }

    public final ScopedLogger getErrorLog() {
        return this.errorLog;
    }

    public final ScopedLogger getWarnLog() {
        return this.warnLog;
    }

    public final ScopedLogger getWarnLogOnce() {
        return this.warnLogOnce;
    }

    public final ScopedLogger getDebugLog() {
        return this.debugLog;
    }

    public final ScopedLogger getVerboseLog() {
        return this.verboseLog;
    }
}

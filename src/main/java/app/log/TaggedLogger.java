/*
 * Wraps a logger with a fixed tag and an optional message prefix, builds each message and passes
 * it with the current time to FilteredLogger.log. Every call casts the wrapped logger to
 * FilteredLogger, so it must be one or the cast throws ClassCastException.
 */
package app.log;

import app.log.Logger2.Level2;
import app.text.Helpers;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TaggedLogger {

    public final Logger2 logger;

    public final String tag;

    public final String prefix;

    public TaggedLogger(Logger2 logger, String tag) {
        this.logger = logger;
        this.tag = tag;
        prefix = null;
    }

    public TaggedLogger(Logger2 logger, String tag, String prefix) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }

    public boolean isDebugEnabled() {
        // Checks only the minimum level, not the tag list, so a debug call that passes here can
        // still be dropped by the tag filter.
        return ((FilteredLogger) logger).minLevel.compareTo(Level2.DEBUG) <= 0;
    }

    public void debug(String format, Throwable throwable, Object... params) {
        if (!isDebugEnabled()) {
            return;
        }
        // Building the message after the level check means disabled debug output skips both
        // formatting and stack-trace work.
        String msg = buildMessage(format, params);
        if (throwable != null) {
            msg = Helpers.newBuilderStrings(msg, "\n")
                    .append(stackTraceToString(throwable))
                    .toString();
        }
        ((FilteredLogger) logger).log(
                Level2.DEBUG,
                tag,
                msg,
                System.currentTimeMillis());
    }

    public void error(String format, Throwable throwable) {
        // No params are passed, so format is used literally; throwable must be non-null because
        // stackTraceToString calls printStackTrace on it.
        String msg = buildMessage(format);
        msg += "\n" + stackTraceToString(throwable);
        ((FilteredLogger) logger).log(
                Level2.ERROR,
                tag,
                msg,
                System.currentTimeMillis());
    }

    public void warn(String format) {
        String msg = buildMessage(format);
        ((FilteredLogger) logger).log(
                Level2.WARN,
                tag,
                msg,
                System.currentTimeMillis());
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter errors = new StringWriter();
        throwable.printStackTrace(new PrintWriter(errors));
        return errors.toString();
    }

    public final String buildMessage(final String format, Object... params) {
        String msg = format;
        // With no params the format string is kept as is, so text such as "100%" needs no
        // escaping; with params, String.format runs and a bad pattern throws.
        if (params.length > 0) {
            msg = String.format(format, params);
        }
        if (prefix != null) {
            msg = Helpers.appendThreeStrings(new StringBuilder(), prefix, " - ", msg);
        }
        return msg;
    }
}

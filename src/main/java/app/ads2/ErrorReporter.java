package app.ads2;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Reports the SDK's own exceptions with the place (a tag) where they were caught. The ads service
 * that would collect them is not part of this app, so a report goes to the log, under the source
 * (the context, session or app) and version that the reporter was made for.
 */
public final class ErrorReporter {
    public final Object source;
    public final Object version;

    public ErrorReporter(Object source, Object version) {
        this.source = source;
        this.version = version;
    }

    public static ErrorReporter create(Object source, Object version) {
        return new ErrorReporter(source, version);
    }

    public static ErrorReporter forSession(Object session, Object version) {
        return create(session, version);
    }

    public static ErrorReporter getReporter(Object source, Object version) {
        return create(source, version);
    }

    public static ErrorReporter forTag(Object tag, Object version) {
        return create(tag, version);
    }

    public static ErrorReporter forContext(Object context, Object version) {
        return create(context, version);
    }

    public static ErrorReporter forApp(Object app, Object version) {
        return create(app, version);
    }

    /** Reports an exception that no reporter was made for. */
    public static void report(Throwable throwable) {
        create(null, null).report(throwable, "SafeRunnable.run");
    }

    public void report(Throwable throwable, String tag) {
        Services.Logger2.error("Exception in " + tag + " (" + source + ", " + version + ")", throwable);
    }

    /** Reports an exception that ended the thread. */
    public void report(Thread thread, Throwable throwable) {
        report(throwable, "thread " + thread.getName());
    }

    public void reportException(Thread thread, Throwable throwable) {
        report(thread, throwable);
    }

    /** The throwable's stack trace as text. */
    public static String stackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}

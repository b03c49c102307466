/*
 * Sends event reports through a shared Clearcut logger, each with an optional label and exception
 * details. The constructor queues an InitTask2 on the context's executor and returns at once.
 * logEvent blocks on the static condition variable until it is opened, then reports only if the
 * enabled flag is true and a logger is set. randomInt draws from ThreadLocalRandom where it can,
 * else from a lazily created shared Random.
 */
package app.ads2;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Reports events and exception errors. */
public class ClearcutReporter {
    public static final ConditionVariable initLock = new ConditionVariable();

    public static volatile ClearcutLogger clearcutLogger = null;
    public Context2 appContext;
    /**
     * Boxed. logEvent unboxes it, so a null value there throws NullPointerException, the catch
     * swallows it and the event is dropped.
     */
    public volatile Boolean enabled;
    public static volatile Random sharedRandom = null;


    /**
     * Initialization runs on the executor after this returns. Callers of logEvent wait for it
     * through initLock.
     */
    public ClearcutReporter(Context2 context) {
        this.appContext = context;
        appContext.executor.execute(new InitTask2(this));
    }

    public final void logEvent(
            int eventCode, int uniqueId, long duration, String level, Exception throwable) {
        try {
            // Blocks with no timeout, so if initLock is never opened the calling thread stays
            // blocked here.
            initLock.block();
            if (enabled && clearcutLogger != null) {
                LogEvent.Builder eventBuilder =
                        (LogEvent.Builder) LogEvent.defaultInstance.createBuilder();
                String packageName = appContext.context.getPackageName();
                // Each setter below is guarded the same way: if the builder was already built, its
                // instance is copied before the write and the flag is reset.
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWriteInternal();
                    eventBuilder.isBuilt = false;
                }
                LogEvent.setPackageName((LogEvent) eventBuilder.instance, packageName);

                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWriteInternal();
                    eventBuilder.isBuilt = false;
                }
                LogEvent.setEventTime((LogEvent) eventBuilder.instance, duration);

                if (level != null) {
                    if (eventBuilder.isBuilt) {
                        eventBuilder.copyOnWriteInternal();
                        eventBuilder.isBuilt = false;
                    }
                    LogEvent.setLabel((LogEvent) eventBuilder.instance, level);
                }

                if (throwable != null) {
                    // The full stack trace is printed into a string and stored together with the
                    // exception's class name.
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    StackTracePrinter.INSTANCE.printTo(throwable, printWriter);
                    String stackTrace = stringWriter.toString();
                    if (eventBuilder.isBuilt) {
                        eventBuilder.copyOnWriteInternal();
                        eventBuilder.isBuilt = false;
                    }
                    LogEvent.setStackTrace((LogEvent) eventBuilder.instance, stackTrace);
                    String exceptionName = throwable.getClass().getName();
                    if (eventBuilder.isBuilt) {
                        eventBuilder.copyOnWriteInternal();
                        eventBuilder.isBuilt = false;
                    }
                    LogEvent.setExceptionName((LogEvent) eventBuilder.instance, exceptionName);
                }

                LogWriter logWriter =
                        clearcutLogger.newEvent(((LogEvent) eventBuilder.build()).toByteArray());
                logWriter.eventCode = eventCode;
                // -1 means no count is given, so eventCount keeps whatever newEvent set.
                if (uniqueId != -1) {
                    logWriter.eventCount = uniqueId;
                }
                logWriter.flush();
            }
        } catch (Exception e) {
            // Reporting failures are ignored.
        }
    }

    public static int randomInt() {
        try {
            // On API 21 and higher, uses the calling thread's generator. Below that level, or if
            // this throws a RuntimeException, it falls through to the shared Random.
            if (Build.VERSION.SDK_INT >= 21) {
                return ThreadLocalRandom.current().nextInt();
            }
        } catch (RuntimeException exception) {
        }
        return getRandom().nextInt();
    }

    public static Context2 getAppContext(ClearcutReporter reporter) {
        return reporter.appContext;
    }

    /**
     * Double-checked creation: the volatile field and the class lock make concurrent first callers
     * share one Random instance.
     */
    public static Random getRandom() {
        if (sharedRandom == null) {
            synchronized (ClearcutReporter.class) {
                if (sharedRandom == null) {
                    sharedRandom = new Random();
                }
            }
        }
        return sharedRandom;
    }
}

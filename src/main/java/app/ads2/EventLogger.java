/*
 * Builds LogEvent messages and writes them through client keys that load asynchronously. create
 * starts loading ClientKeys on the executor and keeps that pending result. Each log call fills a
 * builder on the caller's thread with the package name, the timestamp, the shared default source
 * and any error, details or extra text. It then chains onto the pending keys, so the write happens
 * on the executor once the keys exist. The four public wrappers all call log.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class EventLogger {
    /**
     * Shared by all instances and read on each log call, so setSource affects events logged
     * afterwards; volatile makes a write from one thread visible to the logging threads.
     */
    public static volatile LogEvent.Source defaultSource = LogEvent.Source.UNKNOWN;
    public final Context context;
    public final Executor executor;
    public final AsyncResult<ClientKeys> storage;

    public EventLogger(Context context, Executor executor, AsyncResult<ClientKeys> future) {
        this.context = context;
        this.executor = executor;
        this.storage = future;
    }

    public static EventLogger create(Context context, Executor executor) {
        // The keys are constructed on the executor, off the caller's thread.
        AsyncResult<ClientKeys> initialFuture = AppServices.Logger2.submit(executor, () ->
                new ClientKeys(context, "GLAS", null));
        return new EventLogger(context, executor, initialFuture);
    }

    public static void setSource(LogEvent.Source source) {
        defaultSource = source;
    }

    public final AsyncResult<Boolean> logEvent(int eventCode, long timestamp) {
        return log(eventCode, timestamp, null, null, null, null);
    }

    public final AsyncResult<Boolean> logError(int eventCode, long timestamp, Exception error) {
        return log(eventCode, timestamp, error, null, null, null);
    }

    public final AsyncResult<Boolean> logWithMessage(int eventCode, long timestamp,
                                                     String message,
                                                     Map<String, String> metadata) {
        return log(eventCode, timestamp, null, message, null, null);
    }

    public final AsyncResult<Boolean> logMessage(int eventCode, String text) {
        // No timestamp is supplied here, so the event carries 0.
        return log(eventCode, 0, null, null, null, text);
    }

    public final AsyncResult<Boolean> log(int eventCode, long timestamp, Exception error,
                                          String message, Map<String, String> metadata,
                                          String details) {
        LogEvent.Builder builder = (LogEvent.Builder) LogEvent.DEFAULT_INSTANCE.toBuilder();
        String packageName = context.getPackageName();
        // A builder that has already been built copies its message before each change
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        LogEvent.setPackageName(builder.message, packageName);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        LogEvent.setTimestamp(builder.message, timestamp);
        LogEvent.Source source = defaultSource;
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        LogEvent.setSource(builder.message, source);
        if (error != null) {
            // The full stack trace goes into the exception-message field and the class name into a
            // separate field.
            String stackTrace = ErrorReporter.stackTrace(error);
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setExceptionMessage(builder.message, stackTrace);
            String exceptionClass = error.getClass().getName();
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setExceptionClass(builder.message, exceptionClass);
        }
        if (details != null) {
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setMessage(builder.message, details);
        }
        if (message != null) {
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            LogEvent.setExtra(builder.message, message);
        }
        // Runs on the executor after the keys result completes; if loading the keys failed, the
        // result is false and nothing is written.
        return storage.transform(executor, result -> {
            if (!result.isSuccessful()) {
                return false;
            }
            // The builder is built only here, once the keys exist. The event code is set on the
            // writer before flush rather than in the message.
            LogWriter writer = result.getValue().writerFor(((LogEvent) builder.build()).toByteArray());
            writer.eventCode = eventCode;
            writer.flush();
            return true;
        });
    }
}

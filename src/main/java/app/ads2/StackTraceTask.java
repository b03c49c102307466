/*
 * Timed task that passes a captured stack trace to a reflected static method and records the
 * outcome in a shared message. The returned string is parsed into a timestamp and a
 * success-and-value pair. Under the callback lock, the timestamp and a SettingResult status are
 * written into the chunk writer's encoded message. The header is written at most once, just before
 * the first field write, and headerPending is then cleared.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceTask extends TimedMethodCall {

    public final StackTraceElement[] stackTrace;

    public StackTraceTask(final Context2 context2, final String s, final String s2, final EncodedMessage.Builder encodedMessageBuilder, final int n, final int n2, final StackTraceElement[] stackTrace) {
        super(context2, s, s2, encodedMessageBuilder, n, 45);
        this.stackTrace = stackTrace;
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        // With no stack trace the task writes nothing, so the message is left unchanged.
        if (this.stackTrace != null) {
            // A null receiver means method must be static and take a StackTraceElement[]. Its
            // return value is cast to String.
            final Object invoke = this.method.invoke(null, new Object[]{this.stackTrace});
            final ParsedTrace parsedTrace = new ParsedTrace((String) invoke);
            // Locking the callback keeps the header check and the field writes from interleaving
            // with other tasks that share this writer.
            synchronized (this.callback) {
                final Registry.ChunkWriter chunkWriter = this.callback;
                final long timestamp = parsedTrace.timestamp;
                if (chunkWriter.headerPending) {
                    chunkWriter.writeHeader();
                    chunkWriter.headerPending = false;
                }
                EncodedMessage.setTimestamp((EncodedMessage) chunkWriter.encoded, timestamp);
                // A failed parse records ENUM_FAILURE instead of a true or false result; the
                // timestamp is written either way.
                if (parsedTrace.success) {
                    SettingResult settingResult;
                    if (parsedTrace.value) {
                        settingResult = SettingResult.ENUM_FALSE;
                    }
                    else {
                        settingResult = SettingResult.ENUM_TRUE;
                    }
                    if (chunkWriter.headerPending) {
                        chunkWriter.writeHeader();
                        chunkWriter.headerPending = false;
                    }
                    EncodedMessage.setStatus((EncodedMessage) chunkWriter.encoded, settingResult);
                }
                else {
                    final SettingResult settingResult2 = SettingResult.ENUM_FAILURE;
                    if (chunkWriter.headerPending) {
                        chunkWriter.writeHeader();
                        chunkWriter.headerPending = false;
                    }
                    EncodedMessage.setStatus((EncodedMessage) chunkWriter.encoded, settingResult2);
                }
            }
        }
    }
}

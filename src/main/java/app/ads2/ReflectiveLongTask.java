/*
 * Invokes a reflected static method that returns a long and writes the value into a shared encoded
 * message builder under the builder's lock.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

/**
 * Reflectively reads a long value and writes it into the message builder.
 */
public final class ReflectiveLongTask extends TimedMethodCall {
    public final boolean flag;

    public ReflectiveLongTask(Context2 c, String packageName, String className, EncodedMessage.EncodedMessageBuilder callback, int framework, int code) {
        super(c, packageName, className, callback, framework, 61);
        this.flag = c.config.enabled;
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        // The null receiver makes this a static call, and a null result would fail on unboxing.
        long answer = (Long) this.method.invoke(null, this.target.context, this.flag);
        Registry.ChunkWriter writer = this.callback;
        synchronized (writer) {
            // The builder is copied before its first write so the shared instance is not modified,
            // then the flag is cleared.
            if (writer.needsCopy) {
                writer.copyOnWrite();
                writer.needsCopy = false;
            }
            EncodedMessage.writeLong((EncodedMessage) writer.instance, answer);
        }
    }
}

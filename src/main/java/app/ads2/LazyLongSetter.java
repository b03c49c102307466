/*
 * Runs the reflected method once for the whole process and writes its long result into the
 * callback's message. The result is shared through a static volatile field that every instance
 * reads.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class LazyLongSetter extends TimedMethodCall {

    public static final Object lock = new Object();
    public static volatile Long cachedLong;

    public LazyLongSetter(Context2 context, String methodId,
                   String name, EncodedMessage.EncodedMessageBuilder callback, int sequence, int timeoutMs) {
        super(context, methodId, name, callback,
                sequence, 33);
    }

    @Override
    public final void doInvoke() throws IllegalAccessException,
            InvocationTargetException {
        // The unlocked check skips the lock once the value is set, and the second check under the
        // lock stops two threads from both invoking; volatile makes the write visible to other
        // threads.
        if (cachedLong == null) {
            synchronized (lock) {
                if (cachedLong == null) {
                    // Invoked with a null receiver, so the method must be static.
                    cachedLong = (Long) method.invoke(null);
                }
            }
        }
        // Locking the callback keeps the copy and the write together against other writers to the
        // same builder.
        synchronized (callback) {
            long value = cachedLong;
            // A built message must be copied before it can be changed
            if (callback.built) {
                callback.copyOnWrite();
                callback.built = false;
            }
            EncodedMessage.setLongValue((EncodedMessage) callback.message, value);
        }
    }
}

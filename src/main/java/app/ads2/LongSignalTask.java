/*
 * Fills a long signal into a shared message builder by invoking a static method with no arguments.
 * The method's result is cached in a static field and then reused by every instance for the life
 * of the class.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class LongSignalTask extends TimedMethodCall {
    public static final Object lock = new Object();
    /**
     * Volatile, so the double-checked lock below sees a fully written value from other threads.
     */
    public static volatile Long cachedValue = null;

    public LongSignalTask(Context2 context2, String className, String methodName, EncodedMessage.Builder builder, int index, int type) {
        super(context2, className, methodName, builder, index, 22);
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        // Checked again inside the lock so that only one thread invokes the method while others
        // wait.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) this.method.invoke(null, new Object[0]);
                }
            }
        }
        // The builder can be shared by several tasks, so writes to it are serialized on the
        // builder itself.
        synchronized (this.callback) {
            ProtoMessage.Builder callback = this.callback;
            long longValue = cachedValue.longValue();
            // A builder still marked mutable copies its message first, and the flag is then
            // cleared so later writes skip the copy.
            if (callback.mutable) {
                callback.copyOnWrite();
                callback.mutable = false;
            }
            EncodedMessage.setLongValue((EncodedMessage) callback.message, longValue);
        }
    }
}

/*
 * Sets a long field of an encoded message from a reflected static method. The method receives the
 * visibility change time captured when this field was constructed.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongField extends TimedMethodCall {
    public final VisibilityTracker sourceValue;
    public long cachedValue;

    public ReflectiveLongField(Context2 app, String methodName, String fieldName,
                               EncodedMessage.EncodedMessageBuilder state, int tag, int token,
                               VisibilityTracker source) {
        super(app, methodName, fieldName, state, tag, 53);
        sourceValue = source;
        // Without a source, the cached time stays zero and doInvoke writes nothing.
        cachedValue = source != null ? source.getVisibilityChangeTime() : cachedValue /* zero */;
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        if (sourceValue != null) {
            Registry.ChunkWriter contents = callback;
            // The receiver is null, so the method must be static; the cached time is boxed as its
            // argument and the result is unboxed from Long.
            long newValue = (Long) method.invoke(null, cachedValue);
            if (contents.built) {
                contents.copyOnWrite();
                contents.built = false;
            }
            EncodedMessage.setLongValue((EncodedMessage) contents.message, newValue);
        }
    }
}

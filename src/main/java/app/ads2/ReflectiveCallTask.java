/*
 * Calls a static method reflectively with the target's method name and stores the long it returns
 * in the builder's EncodedMessage.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCallTask extends TimedMethodCall
{
    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException
    {
        final ProtoMessage.Builder builder = this.builder;
        // The null receiver means the method must be static. A null return throws
        // NullPointerException when unboxed to long, and a return that is not a Long throws
        // ClassCastException.
        final long result = (Long)this.method.invoke(null, this.target.methodName);
        // Make the builder's message writable again before storing the result.
        if(builder.isBuilt)
        {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        EncodedMessage.setInvocationResult((EncodedMessage)builder.instance, result);
    }
    public ReflectiveCallTask(final Context2 target, final String s, final String s2, final EncodedMessage.EncodedMessageBuilder encodedMessageBuilder, final int n, final int n2) {
        super(target, s, s2, encodedMessageBuilder, n, 11);
    }
}

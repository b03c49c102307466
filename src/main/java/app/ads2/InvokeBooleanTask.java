/*
 * Calls a static method reflectively with the target's method name and records its boolean result
 * as a SettingResult on the callback builder's message.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class InvokeBooleanTask extends TimedMethodCall {
    @Override
    public final void doInvoke() throws IllegalAccessException {
        try {
            // The null receiver makes this a static call; the result is unboxed, so a null return
            // would throw NullPointerException.
            boolean booleanValue = (Boolean) this.method.invoke(null, this.target.methodName);
            MessageBuilder builder = this.callback;
            SettingResult result = booleanValue ? SettingResult.ENUM_TRUE : SettingResult.ENUM_FALSE;
            // When the message is marked built, copyOnWrite runs before the write and the flag is
            // cleared, so later writes skip this step.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            EncodedMessage.setResult((EncodedMessage) builder.instance, result);
        } catch (InvocationTargetException e) {
            MessageBuilder builder = this.callback;
            SettingResult result = SettingResult.ENUM_FAILURE;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            EncodedMessage.setResult((EncodedMessage) builder.instance, result);
        }
    }

    public InvokeBooleanTask(MethodTarget methodTarget, String className, String methodName, EncodedMessageBuilder encodedMessageBuilder, int index, int id) {
        super(methodTarget, className, methodName, encodedMessageBuilder, index, 73);
    }
}

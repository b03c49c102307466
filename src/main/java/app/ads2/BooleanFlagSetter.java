/*
 * Calls a reflected static method with the target's argument and records its Boolean result as
 * ENUM_TRUE or ENUM_FALSE in the callback builder's message.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class BooleanFlagSetter extends TimedMethodCall {
    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        Registry.ChunkWriter builder;
        SettingResult settingResult;
        // The receiver is null, so the method must be static, and a null result fails on unboxing.
        if (((Boolean) this.method.invoke(null, this.target.argument)).booleanValue()) {
            builder = this.callback;
            settingResult = SettingResult.ENUM_TRUE;
        } else {
            builder = this.callback;
            settingResult = SettingResult.ENUM_FALSE;
        }
        // The message is copied before writing if it was already built, so the built instance
        // stays unchanged.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        EncodedMessage.setValue((EncodedMessage) builder.message, settingResult);
    }

    public BooleanFlagSetter(Context2 context2, String str, String str2, EncodedMessageBuilder encodedMessageBuilder, int i, int i2) {
        super(context2, str, str2, encodedMessageBuilder, i, 76);
    }
}

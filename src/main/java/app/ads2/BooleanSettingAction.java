/*
 * Calls a static method by reflection with the target's context and stores ENUM_TRUE or ENUM_FALSE
 * in the message builder. ENUM_FAILURE is written first, so it remains if the setting is missing.
 */
package app.ads2;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class BooleanSettingAction extends TimedMethodCall {
    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        BaseMessage.ChunkWriter callback = this.callback;
        SettingResult settingResult = SettingResult.ENUM_FAILURE;
        // If the builder was already built, copyOnWrite runs and the flag is cleared before the
        // result is set. Both writes below follow this pattern.
        if (callback.built) {
            callback.copyOnWrite();
            callback.built = false;
        }
        EncodedMessage.setResult((EncodedMessage) callback.builder, settingResult);
        try {
            Object invoke = this.method.invoke(null, new Object[]{this.target.context});
            BaseMessage.ChunkWriter callback2 = this.callback;
            SettingResult settingResult2 = ((Boolean) invoke).booleanValue() ? SettingResult.ENUM_TRUE : SettingResult.ENUM_FALSE;
            if (callback2.built) {
                callback2.copyOnWrite();
                callback2.built = false;
            }
            EncodedMessage.setResult((EncodedMessage) callback2.builder, settingResult2);
        } catch (InvocationTargetException e) {
            // Only SettingNotFoundException is absorbed and leaves ENUM_FAILURE in place. Any
            // other failure inside the invoked method is rethrown.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }

    public BooleanSettingAction(ContextHolder contextHolder, String str, String str2, EncodedMessage.EncodedMessageBuilder encodedMessageBuilder, int i, int i2) {
        // The superclass receives the fixed value 49 rather than i2.
        super(contextHolder, str, str2, encodedMessageBuilder, i, 49);
    }
}

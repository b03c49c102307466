/*
 * Binder callback receiving a native app install ad mapper and a string.
 */
package app.ads2;

import android.os.IInterface;

public interface ServiceCallbackInterface extends IInterface {
    void onCallback(NativeAppInstallAdMapperInterface mapper, String value);
}

/*
 * Declares an Android IInterface callback whose onEvent receives a NativeAdInterface.
 */
package app.ads2;

import android.os.IInterface;

public interface EventCallback extends IInterface {
    void onEvent(NativeAdInterface interface1);
}

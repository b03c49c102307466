/*
 * Binder interface with one callback method that delivers a NativeAppInstallAd.
 */
package app.ads2;

import android.os.IInterface;

public interface IAdCallback extends IInterface
{
    void onCallback(NativeAppInstallAd ad);
}

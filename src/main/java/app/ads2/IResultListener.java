/*
 * Binder interface whose one callback delivers a native app-install ad mapper.
 */
package app.ads2;

import android.os.IInterface;

public interface IResultListener extends IInterface {
    void onResult(NativeAppInstallAdMapperInterface mapper);
}

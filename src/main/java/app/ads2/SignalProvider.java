/*
 * fetchSignals returns a Completer at once and, for a supported context, passes it to
 * AdvertisingIdTask2 run on the default pool. The other two methods return already finished
 * results.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;

import adid.AdIdClient;
import Services.Logger2;

public final class SignalProvider implements SignalSource {
    public final AsyncResult<AdIdClient.Info> fetchSignals(Context context) {
        Completer<AdIdClient.Info> completer = new Completer<>();
        ContextUtils contextUtils = AdsClient.instance.contextUtils;
        // For an unsupported context no task receives the completer, so nothing here completes it.
        if (ContextUtils.isSupported(context)) {
            ThreadPools.defaultPool.execute(new AdvertisingIdTask2(this, context, completer));
        }
        return completer;
    }

    public final AsyncResult<String> fetchUnusedSignal(Context context, int i) {
        return Logger2.immediateFuture(null);
    }

    public final AsyncResult<String> fetchSignalForPackage(String str, PackageInfo packageInfo) {
        return Logger2.immediateFuture(str);
    }
}

/*
 * Issues a keepAlive request to the remote asset module service on behalf of
 * LocalAssetPackExtractor. The parcel carries the token, the shared extras bundle and an AppConfig
 * callback bound to resultCallback. No reply is read here, so the answer comes back through that
 * callback. The steps match the chunk descriptor call, without its request bundle.
 */
package app.archive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import callbacks.TaskCompletionSource;
import ipc.AssetModuleService;
import ipc.AssetModuleServiceProxy;
import ipc.CallbackTask;
import ipc.ParcelHelper;
import ipc.ProxyBase;

public final class KeepAliveCall extends CallbackTask {
    public final LocalAssetPackExtractor service;
    public final TaskCompletionSource resultCallback;

    /**
     * callback is handed to the CallbackTask base; resultCallback is completed through the
     * AppConfig callback or failed in the catch block.
     */
    public KeepAliveCall(LocalAssetPackExtractor service, TaskCompletionSource callback,
                         TaskCompletionSource resultCallback) {
        super(callback);
        this.service = service;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void execute() {
        try {
            AssetModuleService remoteService =
                    (AssetModuleService) LocalAssetPackExtractor.getConnection(this.service).service;
            String token = LocalAssetPackExtractor.getToken(this.service);
            Bundle extras = LocalAssetPackExtractor.getExtras();
            AppConfig keepAliveCallback = new AppConfig(this.service, this.resultCallback);
            ProxyBase proxy = (AssetModuleServiceProxy) remoteService;
            // Parcels are read back in write order, so token, extras and callback must stay in
            // this sequence.
            Parcel data = proxy.obtainRequestParcel();
            data.writeString(token);
            ParcelHelper.writeParcelable(data, extras);
            ParcelHelper.writeInterface(data, keepAliveCallback);
            // Transaction code 10 is the remote keepAlive call
            proxy.transactOneWay(10, data);
        } catch (RemoteException e) {
            // A remote failure is logged and fails resultCallback.
            LocalAssetPackExtractor.logger.logError(e, "keepAlive");
            this.resultCallback.task.trySetException(new RuntimeException(e));
        }
    }
}

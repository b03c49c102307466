/*
 * Asks the bound asset module service to sync pack state, and runs as a CallbackTask. execute()
 * takes the live service and the package name from LocalAssetPackExtractor and builds a request
 * bundle from the extras map. It writes these with a SessionStatesCallback that holds callback3
 * and sends them one-way. A RemoteException is logged and fails callback3's task.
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

import java.util.Map;

public final class SyncPacksCall extends CallbackTask {

    public final LocalAssetPackExtractor service;
    public final Map extras;
    public final TaskCompletionSource callback3;

    public SyncPacksCall(LocalAssetPackExtractor service2, TaskCompletionSource taskCompletionSource, Map map,
            TaskCompletionSource callback) {
        super(taskCompletionSource);
        this.service = service2;
        this.extras = map;
        this.callback3 = callback;
    }

    @Override
    public final void execute() {
        try {
            AssetModuleService assetService = (AssetModuleService) LocalAssetPackExtractor.getConnection(this.service).service;
            String packageName = LocalAssetPackExtractor.getPackageName(this.service);
            // Unlike the other calls, this one builds its bundle from the caller's extras map
            // instead of sending the common bundle.
            Bundle bundle = LocalAssetPackExtractor.createBundle(this.extras);
            // The reply goes to a SessionStatesCallback rather than a ResultCallback. It is given
            // callback3 so it can report the reply.
            SessionStatesCallback sessionStatesCallback = new SessionStatesCallback(this.service, this.callback3);
            ProxyBase proxy = (AssetModuleServiceProxy) assetService;
            // Fields are read by position: package name, bundle, then callback.
            Parcel parcel = proxy.obtainRequestParcel();
            parcel.writeString(packageName);
            ParcelHelper.writeParcelable(parcel, bundle);
            ParcelHelper.writeInterface(parcel, sessionStatesCallback);
            // Code 5 must match the code the service expects for this request. Because the call is
            // one-way, it returns immediately.
            proxy.transactOneWay(5, parcel);
        } catch (RemoteException e) {
            LocalAssetPackExtractor.logger.logError(e, "syncPacks");
            // Like the other calls, this one also fails callback3's task, so waiting callers
            // see the error.
            this.callback3.task.trySetException(new RuntimeException(e));
        }
    }
}

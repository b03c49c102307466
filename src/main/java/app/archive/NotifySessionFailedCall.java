/*
 * Tells the bound asset module service that a session failed, and runs as a CallbackTask.
 * execute() takes the live service, the package name, a bundle built from packId and a common
 * bundle from LocalAssetPackExtractor. It writes them into a request parcel with a ResultCallback
 * that wraps callback4 and sends it one-way. A RemoteException fails callback4's task instead of
 * leaving it pending.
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

public final class NotifySessionFailedCall extends CallbackTask {

    public final LocalAssetPackExtractor service;
    public final int packId;
    public final TaskCompletionSource callback4;

    public NotifySessionFailedCall(LocalAssetPackExtractor service2, TaskCompletionSource taskCompletionSource, int i,
            TaskCompletionSource callback) {
        super(taskCompletionSource);
        this.service = service2;
        this.packId = i;
        this.callback4 = callback;
    }

    @Override
    public final void execute() {
        try {
            AssetModuleService assetService = (AssetModuleService) LocalAssetPackExtractor.getConnection(this.service).service;
            String packageName = LocalAssetPackExtractor.getPackageName(this.service);
            // packId travels in its own bundle, which is written before the common bundle.
            Bundle packBundle = LocalAssetPackExtractor.createPackBundle(this.packId);
            Bundle commonBundle = LocalAssetPackExtractor.createCommonBundle();
            // The typed null int[] only selects a ResultCallback constructor overload. callback4
            // is the task that later receives the service's reply.
            ResultCallback resultCallback = new ResultCallback<>(this.service, this.callback4, (int[]) null);
            ProxyBase proxy = (AssetModuleServiceProxy) assetService;
            // Fields are read by position: package name, pack bundle, common bundle, then
            // callback. Changing the order breaks the request.
            Parcel parcel = proxy.obtainRequestParcel();
            parcel.writeString(packageName);
            ParcelHelper.writeParcelable(parcel, packBundle);
            ParcelHelper.writeParcelable(parcel, commonBundle);
            ParcelHelper.writeInterface(parcel, resultCallback);
            // Code 9 must match the code the service expects for this request. Because the call is
            // one-way, it returns without waiting for a reply.
            proxy.transactOneWay(9, parcel);
        } catch (RemoteException e) {
            // A failed transaction is logged and fails callback4.
            LocalAssetPackExtractor.logger.logError(e, "notifySessionFailed");
            this.callback4.task.trySetException(new RuntimeException(e));
        }
    }
}

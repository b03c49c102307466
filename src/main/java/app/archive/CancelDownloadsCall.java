/*
 * Sends a one-way cancel-downloads request for a list of pack ids to the bound asset module
 * service, and runs as a CallbackTask. execute() copies the ids and takes the live service, the
 * package name and a common bundle from LocalAssetPackExtractor. It then writes them into a
 * request parcel together with a ResultCallback that wraps callback2. The reply reaches callback2
 * later through that callback. A RemoteException while sending fails callback2's task instead.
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

import java.util.ArrayList;
import java.util.List;

public final class CancelDownloadsCall extends CallbackTask {

    public final LocalAssetPackExtractor service;
    public final List packIds;
    public final TaskCompletionSource callback2;

    public CancelDownloadsCall(LocalAssetPackExtractor service2, TaskCompletionSource taskCompletionSource, List list,
            TaskCompletionSource callback) {
        super(taskCompletionSource);
        this.service = service2;
        this.packIds = list;
        this.callback2 = callback;
    }

    @Override
    public final void execute() {
        // The copy is made before the try block, so an exception thrown here is not caught by the
        // RemoteException handler below.
        ArrayList packIdList = LocalAssetPackExtractor.toArrayList(this.packIds);
        try {
            AssetModuleService assetService = (AssetModuleService) LocalAssetPackExtractor.getConnection(this.service).service;
            String packageName = LocalAssetPackExtractor.getPackageName(this.service);
            Bundle commonBundle = LocalAssetPackExtractor.createCommonBundle();
            // The typed null byte[] only selects a ResultCallback constructor overload. callback2
            // is the task that later receives the service's reply.
            ResultCallback resultCallback = new ResultCallback<>(this.service, this.callback2, (byte[]) null);
            ProxyBase proxy = (AssetModuleServiceProxy) assetService;
            // The parcel is read by position, so the order here matters: package name, pack id
            // list, common bundle, then callback. Swapping any two fields breaks the request.
            Parcel parcel = proxy.obtainRequestParcel();
            parcel.writeString(packageName);
            parcel.writeTypedList(packIdList);
            ParcelHelper.writeParcelable(parcel, commonBundle);
            ParcelHelper.writeInterface(parcel, resultCallback);
            // Code 14 must match the code the service expects for this request. Because the call
            // is one-way, it returns without waiting.
            proxy.transactOneWay(14, parcel);
        } catch (RemoteException e) {
            // A failed transaction is logged and fails callback2.
            LocalAssetPackExtractor.logger.logError(e, "cancelDownloads(%s)", this.packIds);
            this.callback2.task.trySetException(new RuntimeException(e));
        }
    }
}

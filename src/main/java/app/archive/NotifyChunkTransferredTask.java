/*
 * Sends a one-way IPC message saying a chunk of a file was transferred, run as a CallbackTask.
 * execute gets the bound AssetModuleService through the extractor. It writes the request parcel in
 * a fixed order: package name, chunk bundle, extras bundle, then the callback binder. It then
 * transacts without waiting for a reply. Any result arrives later through the ServiceCallback that
 * wraps callback7. If the remote call throws, the error is logged and callback7's task is failed
 * instead.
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

public final class NotifyChunkTransferredTask extends CallbackTask {
  public final LocalAssetPackExtractor service;

  public final String sessionToken;

  public final int transferId;

  public final String fileName;

  public final int chunkSize;

  /**
   * Settled either by the ServiceCallback registered in execute or, on RemoteException, failed
   * directly; it is separate from the source passed to super.
   */
  public final TaskCompletionSource callback7;

  public NotifyChunkTransferredTask(LocalAssetPackExtractor localAssetPackExtractor, TaskCompletionSource callback, int i, String str, String str2, int i2, TaskCompletionSource callback2) {
    super(callback);
    this.service = localAssetPackExtractor;
    this.transferId = i;
    this.sessionToken = str;
    this.fileName = str2;
    this.chunkSize = i2;
    this.callback7 = callback2;
  }

  @Override
  public final void execute() {
    try {
      AssetModuleService binder = (AssetModuleService) LocalAssetPackExtractor.getConnection(service).service;
      String packageName = LocalAssetPackExtractor.getPackageName(service);
      Bundle chunkBundle = LocalAssetPackExtractor.createChunkBundle(transferId, sessionToken, fileName, chunkSize);
      Bundle extras = LocalAssetPackExtractor.createExtras();
      ServiceCallback serviceCallback = new ServiceCallback<>(service, callback7, (char[]) null);
      ProxyBase proxy = (AssetModuleServiceProxy) binder;
      // The order of the writes below must match what the service side reads for transaction 6.
      Parcel parcel = proxy.obtainRequestParcel();
      parcel.writeString(packageName);
      ParcelHelper.writeParcelable(parcel, chunkBundle);
      ParcelHelper.writeParcelable(parcel, extras);
      ParcelHelper.writeInterface(parcel, serviceCallback);
      // transaction code 6: notify that a chunk was transferred
      proxy.transactOneWay(6, parcel);
    } catch (RemoteException e) {
      LocalAssetPackExtractor.logger.logError(e, "notifyChunkTransferred");
      // Wraps the checked RemoteException so anyone waiting on the task sees a failure.
      this.callback7.task.trySetException(new RuntimeException(e));
    }
  }
}

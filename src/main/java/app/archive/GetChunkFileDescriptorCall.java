/*
 * Sends one getChunkFileDescriptor request to the remote asset module service and routes the
 * answer to resultCallback. execute() takes the connection, token, request bundle and extras from
 * LocalAssetPackExtractor. It then wraps resultCallback in a ChunkDescriptorCall and writes
 * everything into a request parcel. No reply is read from the transaction, so the outcome arrives
 * only through that callback object, or through the catch block if the call itself throws.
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

public final class GetChunkFileDescriptorCall extends CallbackTask {
    public final LocalAssetPackExtractor service;
    public final int sessionId;
    public final String fileName;
    public final String chunkName;
    public final TaskCompletionSource resultCallback;
    public final int offset;

    /**
     * callback goes to the CallbackTask base; resultCallback is the separate source that receives
     * the descriptor or the failure.
     */
    public GetChunkFileDescriptorCall(LocalAssetPackExtractor service,
                                      TaskCompletionSource callback,
                                      int sessionId, String fileName,
                                      String chunkName, int offset,
                                      TaskCompletionSource resultCallback) {
        super(callback);
        this.service = service;
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.chunkName = chunkName;
        this.offset = offset;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void execute() {
        try {
            AssetModuleService remoteService =
                    (AssetModuleService) LocalAssetPackExtractor.getConnection(this.service).service;
            String token = LocalAssetPackExtractor.getToken(this.service);
            Bundle request = LocalAssetPackExtractor.getChunkFileDescriptor(this.sessionId,
                    this.fileName, this.chunkName, this.offset);
            Bundle extras = LocalAssetPackExtractor.getExtras();
            ChunkDescriptorCall chunkCallback = new ChunkDescriptorCall(this.service, this.resultCallback);
            ProxyBase proxy = (AssetModuleServiceProxy) remoteService;
            // Parcels are read back in write order, so token, request, extras and callback
            // interface must keep this sequence.
            Parcel data = proxy.obtainRequestParcel();
            data.writeString(token);
            ParcelHelper.writeParcelable(data, request);
            ParcelHelper.writeParcelable(data, extras);
            ParcelHelper.writeInterface(data, chunkCallback);
            // Transaction code 11 is the remote getChunkFileDescriptor call
            proxy.transactOneWay(11, data);
        } catch (RemoteException e) {
            LocalAssetPackExtractor.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)",
                    new Object[]{this.fileName, this.chunkName, this.offset, this.sessionId});
            // The RemoteException is wrapped and set on the waiting task, so callers see the
            // failure instead of a task left pending.
            this.resultCallback.task.setException(new RuntimeException(e));
        }
    }
}

/*
 * Turns each incoming transaction into one of four handlers picked by its code, and returns false
 * for any other code so that the base binder deals with it. Each handler first releases this
 * call's task from the extractor's connection. Only the result and error handlers settle the task:
 * the session-state and chunk-descriptor handlers only log.
 */
package app.archive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.util.List;

import callbacks.TaskCompletionSource;
import ipc.BinderStub;

/**
 * The binder that the store's asset module service answers a call on: 1 the sessions' states,
 * 2 the call's result, 3 a chunk's file descriptor, 4 an error (its "error_code"). Each answer
 * lets the connection go once nothing else waits, then settles the call's task.
 */
public class ServiceCallback<T> extends BinderStub {
    /**
     * The interface token passed to the base binder; incoming calls are matched against this name.
     */
    public static final String DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback";

    public final LocalAssetPackExtractor service;
    public final TaskCompletionSource<T> callback;

    public ServiceCallback(LocalAssetPackExtractor service, TaskCompletionSource<T> callback) {
        super(DESCRIPTOR);
        this.service = service;
        this.callback = callback;
    }

    public ServiceCallback(LocalAssetPackExtractor service, TaskCompletionSource<T> callback, char[] unused) {
        this(service, callback);
    }

    @Override
    public boolean dispatchTransact(int code, Parcel data) {
        switch (code) {
            case 1:
                // Session states arrive as a typed list of Bundles, with no leading presence flag.
                onSessionStatesReceived(data.createTypedArrayList(Bundle.CREATOR));
                return true;
            case 2:
                onResult(readBundle(data));
                return true;
            case 3:
                onFileDescriptor(readBundle(data));
                return true;
            case 4:
                onError(readBundle(data));
                return true;
            default:
                return false;
        }
    }

    /**
     * A leading int says whether a Bundle follows: zero gives an empty Bundle, so the handlers
     * never get null.
     */
    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }

    public void onSessionStatesReceived(List<Bundle> states) {
        LocalAssetPackExtractor.getConnection(service).release(callback);
        LocalAssetPackExtractor.logger.log(4, "onGetSessionStates", new Object[0]);
    }

    public void onResult(Bundle result) {
        LocalAssetPackExtractor.getConnection(service).release(callback);
        // Completes with null whatever the result Bundle holds.
        callback.task.trySetResult(null);
    }

    public void onFileDescriptor(Bundle result) {
        LocalAssetPackExtractor.getConnection(service).release(callback);
        LocalAssetPackExtractor.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);
    }

    public void onError(Bundle error) {
        LocalAssetPackExtractor.getConnection(service).release(callback);
        // A missing "error_code" reads as 0, which becomes -100 below; for example, an empty
        // Bundle gives AssetPackError(-100), so the error never carries code 0.
        int code = error.getInt("error_code");
        LocalAssetPackExtractor.logger.log(6, "onError(%d)", code);
        callback.task.trySetException(new AssetPackError(code == 0 ? -100 : code));
    }

    /** The descriptor of a chunk's answer. */
    public static ParcelFileDescriptor chunkDescriptor(Bundle result) {
        // Null when the Bundle has no "chunk_file_descriptor" entry.
        return result.getParcelable("chunk_file_descriptor");
    }
}

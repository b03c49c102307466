package app.archive;

import callbacks.TaskCompletionSource;

/** The answer of a call that only reports whether it went through. */
public final class ResultCallback<T> extends ServiceCallback<T> {
    public ResultCallback(LocalAssetPackExtractor service, TaskCompletionSource<T> callback, byte[] unused) {
        super(service, callback);
    }

    public ResultCallback(LocalAssetPackExtractor service, TaskCompletionSource<T> callback, int[] unused) {
        super(service, callback);
    }
}

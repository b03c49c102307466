package app.archive;

import android.os.Bundle;

import callbacks.TaskCompletionSource;

/** The answer of keepAlive: whether the service keeps the session ("keep_alive"). */
public final class AppConfig extends ServiceCallback<Boolean> {
    public AppConfig(LocalAssetPackExtractor service, TaskCompletionSource<Boolean> callback) {
        super(service, callback);
    }

    @Override
    public void onResult(Bundle result) {
        LocalAssetPackExtractor.getConnection(service).release(callback);
        callback.task.trySetResult(result.getBoolean("keep_alive"));
    }
}

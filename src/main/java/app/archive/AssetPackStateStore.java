package app.archive;

import android.content.Context;

import java.util.concurrent.Executor;

import ipc.TypedMarker;

/**
 * The asset packs' state as the download service reports it: whether the app listens (active),
 * the newest update index taken, and what runs when an update starts work.
 */
public final class AssetPackStateStore {
    public final Context context;
    public final PackManager checker;
    public final PackRuntime dispatcher;
    public final TypedMarker<DownloadServiceApi> holder;
    public final SpeedEstimator speedEstimator;
    public final IntentCanceller intentCanceller;
    public final TypedMarker<Executor> executor;
    public final TypedMarker<Executor> backgroundExecutor;
    private boolean active;
    private int lastIndex = -1;

    public AssetPackStateStore(Context context, PackManager checker, PackRuntime dispatcher,
            TypedMarker<DownloadServiceApi> holder, SpeedEstimator speedEstimator, IntentCanceller intentCanceller,
            TypedMarker<Executor> executor, TypedMarker<Executor> backgroundExecutor) {
        this.context = context;
        this.checker = checker;
        this.dispatcher = dispatcher;
        this.holder = holder;
        this.speedEstimator = speedEstimator;
        this.intentCanceller = intentCanceller;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
    }

    public synchronized boolean isActive() {
        return active;
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
    }

    /** Takes the index of an update; an older one than the last is kept out. */
    public synchronized void markIndex(Counter index) {
        lastIndex = Math.max(lastIndex, index.value);
    }
}

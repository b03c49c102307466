/*
 * Coordinates asset pack state and starts background cleanup when packs become active. setActive
 * stores the new flag in the state store and, on activation, submits an AssetCleanupTask to the
 * executor from the executor provider. That task later reaches back into storage, stateProvider
 * and executorProvider.
 */
package app.archive;

import android.os.Handler;
import android.os.Looper;

import app.settings.SettingsStore;
import ipc.ExecutorHolder;
import ipc.Logger;
import ipc.TypedMarker;
import loader.AssetLoader;

import java.util.concurrent.Executor;

public final class AssetPackManager implements AssetPackApi {
    public static final Logger LOGGER = new Logger("AssetPackManager");
    public final AssetPackStorage storage;
    public final TypedMarker<DownloadServiceApi> stateProvider;
    public final AssetPackStateStore stateStore;
    public final TypedMarker<Executor> executorProvider;

    public AssetPackManager(AssetPackStorage storage, TypedMarker<DownloadServiceApi> stateProvider, AssetPackStateStore stateStore, AssetLoader assetLoader, PackManager packManager, SpeedEstimator verifier, IntentCanceller updateService, TypedMarker<Executor> executorProvider, SettingsStore settingsStore) {
        new Handler(Looper.getMainLooper());
        this.storage = storage;
        this.stateProvider = stateProvider;
        this.stateStore = stateStore;
        this.executorProvider = executorProvider;
    }

    public final void setActive(boolean active) {
        boolean wasActive = this.stateStore.isActive();
        this.stateStore.setActive(active);
        // Cleanup is scheduled only on a change from inactive to active, so the old flag is read
        // before it is overwritten and repeated setActive(true) calls schedule nothing. Passing
        // null selects the byte[] constructor, so the task runs with mode 1.
        if(active && !wasActive) {
            ((Executor)(((ExecutorHolder)this.executorProvider).get())).execute(new AssetCleanupTask(this, null));
        }
    }
}

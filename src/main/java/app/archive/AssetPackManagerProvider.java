/*
 * Factory that assembles an AssetPackManager from nine injected providers, one for each
 * constructor argument. Most dependencies are resolved with get at construction time. The download
 * service and executor providers are instead wrapped with ExecutorHolder.of, and the manager calls
 * get on those wrappers only when it needs them, in setActive and in AssetCleanupTask.
 */
package app.archive;

import app.settings.SettingsStore;
import ipc.ExecutorHolder;
import ipc.ObjectFactory;
import loader.AssetLoader;

import java.util.concurrent.Executor;

/**
 * Every get call builds a new AssetPackManager, so any sharing of a single instance has to come
 * from whoever wraps this factory.
 */
public final class AssetPackManagerProvider implements ObjectFactory {
    public final ObjectFactory<AssetPackStorage> storageProvider;
    public final ObjectFactory<DownloadServiceApi> downloadServiceProvider;
    public final ObjectFactory<AssetPackStateStore> stateStoreProvider;
    public final ObjectFactory<AssetLoader> assetLoaderProvider;
    public final ObjectFactory<PackManager> packManagerProvider;
    public final ObjectFactory<SpeedEstimator> speedEstimatorProvider;
    public final ObjectFactory<IntentCanceller> intentCancellerProvider;
    public final ObjectFactory<Executor> executorProvider;
    public final ObjectFactory<SettingsStore> settingsStoreProvider;

    public AssetPackManagerProvider(ObjectFactory<AssetPackStorage> storageProvider, ObjectFactory<DownloadServiceApi> downloadServiceProvider, ObjectFactory<AssetPackStateStore> stateStoreProvider, ObjectFactory<AssetLoader> assetLoaderProvider, ObjectFactory<PackManager> packManagerProvider, ObjectFactory<SpeedEstimator> speedEstimatorProvider, ObjectFactory<IntentCanceller> intentCancellerProvider, ObjectFactory<Executor> executorProvider, ObjectFactory<SettingsStore> settingsStoreProvider) {
        this.storageProvider = storageProvider;
        this.downloadServiceProvider = downloadServiceProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.assetLoaderProvider = assetLoaderProvider;
        this.packManagerProvider = packManagerProvider;
        this.speedEstimatorProvider = speedEstimatorProvider;
        this.intentCancellerProvider = intentCancellerProvider;
        this.executorProvider = executorProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    @Override  // ipc.ObjectFactory
    public final Object get() {
        // The argument order must match the AssetPackManager constructor exactly: storage, wrapped
        // download service, state store, loader, pack manager, estimator, canceller, wrapped
        // executor, settings.
        return new AssetPackManager(this.storageProvider.get(), ExecutorHolder.of(this.downloadServiceProvider), this.stateStoreProvider.get(), this.assetLoaderProvider.get(), this.packManagerProvider.get(), this.speedEstimatorProvider.get(), this.intentCancellerProvider.get(), ExecutorHolder.of(this.executorProvider), this.settingsStoreProvider.get());
    }
}

/*
 * Builds one of three objects on demand, chosen by which constructor set variant: a PackManager, a
 * ComponentSet or a ComponentBundle. Each constructor stores four factories in the shared slots.
 * get() reads those slots back and casts each result to the type that constructor put there. Some
 * dependencies are resolved at once through their factory's get(). Others are passed on wrapped by
 * ExecutorHolder.of.
 */
package app.archive;

import app.settings.SettingsStore;
import ipc.ExecutorHolder;
import ipc.ObjectFactory;
import ipc.TypedMarker;
import java.util.concurrent.Executor;

public final class ComponentProvider implements ObjectFactory<Object> {
    public final ObjectFactory firstProvider;
    public final ObjectFactory secondProvider;
    public final ObjectFactory thirdProvider;
    public final ObjectFactory fourthProvider;
    /**
     * Picks the branch in get(); each constructor sets it once, to 0, 1 or 2.
     */
    public final int variant;

    /**
     * Variant 1 slots hold storage, download API, state store and speed estimator, in that order.
     * The byte array is not stored; its type keeps this constructor's erasure distinct from the
     * four-factory one.
     */
    public ComponentProvider(ObjectFactory<AssetPackStorage> storageProvider,
                             ObjectFactory<DownloadServiceApi> downloadApiProvider,
                             ObjectFactory<AssetPackStateStore> stateStoreProvider,
                             ObjectFactory<SpeedEstimator> speedProvider, byte[] dummy) {
        this.variant = 1;
        this.firstProvider = storageProvider;
        this.secondProvider = downloadApiProvider;
        this.thirdProvider = stateStoreProvider;
        this.fourthProvider = speedProvider;
    }

    public ComponentProvider(ObjectFactory<AssetPackStorage> storageProvider,
                             ObjectFactory<DownloadServiceApi> downloadServiceProvider,
                             ObjectFactory<SpeedEstimator> speedProvider,
                             ObjectFactory<Executor> executorProvider) {
        this.variant = 0;
        this.firstProvider = storageProvider;
        this.secondProvider = downloadServiceProvider;
        this.thirdProvider = speedProvider;
        this.fourthProvider = executorProvider;
    }

    /**
     * Here firstProvider gets the API callback and thirdProvider the pack manager, unlike the
     * other constructors. The char array separates the signature just as the byte array does.
     */
    public ComponentProvider(ObjectFactory<PackManager> packManagerProvider,
                             ObjectFactory<AssetPackStorage> storageProvider,
                             ObjectFactory<ApiCallback> apiCallbackProvider,
                             ObjectFactory<SettingsStore> settingsProvider, char[] dummy) {
        this.variant = 2;
        this.thirdProvider = packManagerProvider;
        this.secondProvider = storageProvider;
        this.firstProvider = apiCallbackProvider;
        this.fourthProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                AssetPackStorage storage = (AssetPackStorage) this.firstProvider.get();
                // The download service factory is not called here; PackManager receives it
                // wrapped, as it does the executor factory.
                TypedMarker downloadServiceHolder = ExecutorHolder.of(this.secondProvider);
                SpeedEstimator speedEstimator = (SpeedEstimator) this.thirdProvider.get();
                TypedMarker executorHolder = ExecutorHolder.of(this.fourthProvider);
                return new PackManager(storage, downloadServiceHolder,
                        speedEstimator, executorHolder);
            }
            case 1: {
                AssetPackStorage storage = (AssetPackStorage) this.firstProvider.get();
                TypedMarker downloadServiceHolder = ExecutorHolder.of(this.secondProvider);
                TypedMarker stateStoreHolder = ExecutorHolder.of(this.thirdProvider);
                SpeedEstimator speedEstimator = (SpeedEstimator) this.fourthProvider.get();
                return new ComponentSet(storage, downloadServiceHolder,
                        stateStoreHolder, speedEstimator);
            }
            // Any constructor other than the first two sets variant 2, so this is its branch; the
            // casts follow the third constructor's slot order.
            default: {
                PackManager packManager = (PackManager) this.thirdProvider.get();
                AssetPackStorage storage = (AssetPackStorage) this.secondProvider.get();
                ApiCallback callback = (ApiCallback) this.firstProvider.get();
                SettingsStore settings = (SettingsStore) this.fourthProvider.get();
                return new ComponentBundle(packManager, storage, callback, settings);
            }
        }
    }
}

/*
 * Builds the download service for asset packs and chooses between the extractor-backed
 * implementation and the local testing service by reading the app's manifest meta-data. Both
 * candidates are wrapped with ExecutorHolder.of, and only the chosen one has get called on it.
 */
package app.archive;

import android.content.Context;

import ipc.ExecutorHolder;
import ipc.ObjectFactory;
import ipc.TypedMarker;
import util.Services;

public final class AssetPackEnvironmentProvider implements ObjectFactory {
    public final ObjectFactory<Context> contextProvider;
    public final ObjectFactory<LocalAssetPackExtractor> extractorProvider;
    public final ObjectFactory<LocalTestingDownloadService> localTestingProvider;

    public AssetPackEnvironmentProvider(ObjectFactory<Context> contextProvider, ObjectFactory<LocalAssetPackExtractor> extractorProvider, ObjectFactory<LocalTestingDownloadService> localTestingProvider) {
        this.contextProvider = contextProvider;
        this.extractorProvider = extractorProvider;
        this.localTestingProvider = localTestingProvider;
    }

    @Override  // ipc.ObjectFactory
    public final Object get() {
        // The context factory must be a ContextSupplier, or this cast throws ClassCastException.
        Context context = ((ContextSupplier) this.contextProvider).get();
        TypedMarker extractor = ExecutorHolder.of(this.extractorProvider);
        TypedMarker localTesting = ExecutorHolder.of(this.localTestingProvider);
        // A configured local testing directory switches to the local testing service
        DownloadServiceApi service = (DownloadServiceApi) (LocalTestingConfig.getLocalTestingDir(context) == null ? ((ExecutorHolder) extractor).get() : ((ExecutorHolder) localTesting).get());
        // The chosen service is registered before it is returned, so callers receive the same
        // instance that Services holds.
        Services.register(service);
        return service;
    }
}

/*
 * One factory class that builds five different asset pack objects, chosen by switchId. Each
 * constructor overload fixes switchId, and the type of its tag array only tells the overloads
 * apart. The roles of primary and secondary differ per overload, and get interprets them by
 * switchId. Id 0 yields the manager and also adjusts the package's extraction components, id 1 a
 * config holder, id 2 the local extractor, id 3 the storage, and id 4 the download service.
 */
package app.archive;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import ipc.ExecutorHolder;
import ipc.ObjectFactory;
import ipc.TypedMarker;
import util.Services;

public final class AssetPackServiceProvider implements ObjectFactory {
    /**
     * The value must stay in step with the branches in get, which treat any id other than 0 to 3
     * as id 4.
     */
    public final int switchId;
    public final ObjectFactory primary;
    public final ObjectFactory secondary;

    public AssetPackServiceProvider(ObjectFactory<AssetPackManager> primary, ObjectFactory<Context> secondary) {
        this.switchId = 0;
        this.primary = primary;
        this.secondary = secondary;
    }

    public AssetPackServiceProvider(ObjectFactory<Context> primary, ObjectFactory<SpeedEstimator> secondary, char[] tag) {
        this.switchId = 2;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Here the Context factory goes in secondary and storage in primary, the reverse of what the
     * parameter order might suggest; get relies on this assignment.
     */
    public AssetPackServiceProvider(ObjectFactory<Context> secondary, ObjectFactory<AssetPackStorage> primary, byte[] tag) {
        this.switchId = 1;
        this.secondary = secondary;
        this.primary = primary;
    }

    public AssetPackServiceProvider(ObjectFactory<Context> primary, ObjectFactory<AssetPackNotifier> secondary, short[] tag) {
        this.switchId = 3;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Here primary holds the download service factory and is wrapped rather than resolved in get,
     * while secondary holds storage.
     */
    public AssetPackServiceProvider(ObjectFactory<AssetPackStorage> secondary, ObjectFactory<DownloadServiceApi> primary, int[] tag) {
        this.switchId = 4;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override  // ipc.ObjectFactory
    public final Object get() {
        int switchId = this.switchId;
        if(switchId != 0) {
            if(switchId != 1) {
                if(switchId != 2) {
                    if(switchId != 3) {
                        Object storage = this.secondary.get();
                        // The download service is passed as a wrapper and is not resolved at build
                        // time.
                        TypedMarker downloadService = ExecutorHolder.of(this.primary);
                        return new AssetPackDownloadService((AssetPackStorage) storage, downloadService);
                    }
                    // Each Context factory must actually be a ContextSupplier, or these casts
                    // throw ClassCastException.
                    Context context = ((ContextSupplier) this.primary).get();
                    Object notifier = this.secondary.get();
                    return new AssetPackStorage(context, (AssetPackNotifier) notifier);
                }
                Context context = ((ContextSupplier) this.primary).get();
                Object estimator = this.secondary.get();
                return new LocalAssetPackExtractor(context, (SpeedEstimator) estimator);
            }
            Context context = ((ContextSupplier) this.secondary).get();
            Object storage = this.primary.get();
            return new ConfigStoreHolder(context, (AssetPackStorage) storage);
        }

        Object manager = this.primary.get();
        Context context = ((ContextSupplier) this.secondary).get();
        AssetPackManager assetPackManager = (AssetPackManager) manager;
        // Before the manager is handed out, both extraction service components of this package are
        // given state 4 through Services.setComponentState, and the dialog wrapper activity is
        // enabled.
        Services.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        Services.setComponentState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        PlayCoreDialogWrapperActivity.enable(context);
        // The manager is registered with Services on every call of this branch, right before it is
        // returned.
        Services.register(assetPackManager);
        return assetPackManager;
    }
}

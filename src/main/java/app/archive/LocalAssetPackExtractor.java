/*
 * Builds the request bundles for a bound asset-pack service and turns each download-service method
 * into a call object run through one ServiceConnectionManager. Each call gets a fresh
 * TaskCompletionSource, and the caller gets back that source's task. The task completes only when
 * the call or the service's answer sets it. Pause, start and remove return nothing, so their
 * results go only to the source. Open and query return the pending task.
 */
package app.archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callbacks.Task;
import callbacks.TaskCompletionSource;
import ipc.AssetModuleServiceStub;
import ipc.CallbackTask;
import ipc.Logger;
import ipc.ServiceConnectionManager;
import ipc.UnbindServiceTask;

/**
 * The download service over the Play Store's asset module service: each call is a task run on
 * the bound service (ServiceConnectionManager binds it by its action), answered on a callback
 * binder. Without the store's service (as here) the calls fail with BindFailedException.
 */
public final class LocalAssetPackExtractor implements DownloadServiceApi {
    /**
     * The connection's Intent carries this action and is fixed to STORE_PACKAGE, so only that
     * package's service can match the bind.
     */
    public static final String SERVICE_ACTION = "com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final int PLAY_CORE_VERSION = 10800;
    /**
     * Shared with LocalTestingDownloadService, which logs its failed packs through this logger.
     */
    public static final Logger logger = new Logger("AssetPackServiceImpl");

    public final String packageName;
    public final SpeedEstimator speedEstimator;
    public final ServiceConnectionManager connection;

    public LocalAssetPackExtractor(Context context, SpeedEstimator speedEstimator) {
        // The package is read once here, and the getters and getToken below all return this same
        // string.
        this.packageName = context.getPackageName();
        this.speedEstimator = speedEstimator;
        // The handler is on the main looper, so work that cancelAll posts to connection.handler
        // runs on the main thread.
        this.connection = new ServiceConnectionManager(context, "AssetPackService",
                new Intent(SERVICE_ACTION).setPackage(STORE_PACKAGE), AssetModuleServiceStub::asInterface,
                new Handler(Looper.getMainLooper()));
    }

    public static ServiceConnectionManager getConnection(LocalAssetPackExtractor extractor) {
        return extractor.connection;
    }

    public static String getPackageName(LocalAssetPackExtractor extractor) {
        return extractor.packageName;
    }

    /** The calls name the app by its package. */
    public static String getToken(LocalAssetPackExtractor extractor) {
        // Returns the same value as getPackageName.
        return extractor.packageName;
    }

    /** What every call carries: the library's version. */
    public static Bundle createCommonBundle() {
        // Each call makes a new Bundle, so a caller can add keys to it without changing another
        // call's bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", PLAY_CORE_VERSION);
        return bundle;
    }

    public static Bundle createExtras() {
        return createCommonBundle();
    }

    public static Bundle getExtras() {
        return createCommonBundle();
    }

    /** The installed packs with their versions. */
    public static Bundle createBundle(Map<String, Long> packVersions) {
        Bundle bundle = createCommonBundle();
        ArrayList<Bundle> modules = new ArrayList<>();
        for (Map.Entry<String, Long> entry : packVersions.entrySet()) {
            Bundle module = new Bundle();
            module.putString("installed_asset_module_name", entry.getKey());
            // putLong unboxes the map's Long, so a null version throws a NullPointerException
            // before the bundle is returned.
            module.putLong("installed_asset_module_version", entry.getValue());
            modules.add(module);
        }
        // The key is set even for an empty map; the service then gets an empty list and the
        // version code.
        bundle.putParcelableArrayList("installed_asset_module", modules);
        return bundle;
    }

    public static Bundle createPackBundle(int sessionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        return bundle;
    }

    public static Bundle createChunkBundle(int sessionId, String packName, String sliceId, int chunkNumber) {
        // Builds on createPackBundle rather than createCommonBundle, so chunk bundles carry no
        // version code. For example, (7, "p", "s", 2) gives session_id 7, module_name "p",
        // slice_id "s" and chunk_number 2.
        Bundle bundle = createPackBundle(sessionId);
        bundle.putString("module_name", packName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        return bundle;
    }

    public static Bundle getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber) {
        return createChunkBundle(sessionId, packName, sliceId, chunkNumber);
    }

    /** The packs as the service takes them: a bundle with each one's name. */
    public static ArrayList<Bundle> toArrayList(List<String> packNames) {
        ArrayList<Bundle> modules = new ArrayList<>();
        // Order and duplicates of packNames are kept, one bundle per entry.
        for (String packName : packNames) {
            Bundle module = new Bundle();
            module.putString("module_name", packName);
            modules.add(module);
        }
        return modules;
    }

    /** The packs that the sessions' states name. */
    public static List<String> mapSessionStates(LocalAssetPackExtractor extractor, List<Bundle> states) {
        List<String> packNames = new ArrayList<>();
        for (Bundle state : states) {
            // States without a "pack_name" are skipped, so the result can be shorter than states.
            String packName = state.getString("pack_name");
            if (packName != null) {
                packNames.add(packName);
            }
        }
        return packNames;
    }

    private <T> Task<T> run(TaskCompletionSource<T> source, CallbackTask call) {
        // The call is handed to the connection, which runs it once the service is bound. The task
        // returned next is usually still pending.
        connection.run(call, source);
        return source.task;
    }

    /** Lets the service go: the calls still waiting for it fail. */
    @Override
    public void cancelAll() {
        // The unbind is posted rather than done inline, so it runs on the connection's handler
        // thread after work already queued there.
        connection.handler.post(new UnbindServiceTask(connection));
    }

    @Override
    public void pauseDownload(int sessionId) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // sessionId is the only input this call carries.
        run(source, new NotifySessionFailedCall(this, source, sessionId, source));
    }

    @Override
    public void notifyError(int sessionId, String packName) {
        // packName is not passed on; the error is reported only by pausing the whole session.
        pauseDownload(sessionId);
    }

    @Override
    public void startDownload(int sessionId, String packName, String fileName, int index) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        run(source, new NotifyChunkTransferredTask(this, source, sessionId, packName, fileName, index, source));
    }

    @Override
    public void removePacks(List<String> packNames) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        run(source, new CancelDownloadsCall(this, source, packNames, source));
    }

    @Override
    public Task<ParcelFileDescriptor> openFile(int sessionId, String packName, String fileName, int index) {
        TaskCompletionSource<ParcelFileDescriptor> source = new TaskCompletionSource<>();
        // The descriptor arrives later through this task. The caller must wait for completion
        // before reading it.
        return run(source, new GetChunkFileDescriptorCall(this, source, sessionId, packName, fileName, index, source));
    }

    @Override
    public Task<List<String>> queryPackSizes(Map<String, Long> packSizes) {
        TaskCompletionSource<List<String>> source = new TaskCompletionSource<>();
        // The map is handed to the call as given; the pack names come back through the returned
        // task.
        return run(source, new SyncPacksCall(this, source, packSizes, source));
    }
}

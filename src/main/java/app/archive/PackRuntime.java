/*
 * Walks the sessions PackManager knows once and asks the download service to start each one in
 * status 3 again, passing its pack name and index. The sessions are copied under PackManager's
 * lock, and the calls are made after the lock is released.
 */
package app.archive;

import ipc.TypedMarker;

/**
 * The extractor's loop: it takes the sessions that are being transferred and hands each to the
 * download service again, until none is left.
 */
public final class PackRuntime {
    public final PackManager packManager;
    public final TypedMarker<DownloadServiceApi> downloadService;
    public final ComponentSet components;
    public final StorageComponent storageComponent;
    public final StorageBinding storageBinding;
    public final StorageHolder storageHolder;
    public final AssetPackManagerWrapper managerWrapper;
    public final ComponentBundle bundle;

    public PackRuntime(PackManager packManager, TypedMarker<DownloadServiceApi> downloadService,
            ComponentSet components, StorageComponent storageComponent, StorageBinding storageBinding,
            StorageHolder storageHolder, AssetPackManagerWrapper managerWrapper, ComponentBundle bundle) {
        this.packManager = packManager;
        this.downloadService = downloadService;
        this.components = components;
        this.storageComponent = storageComponent;
        this.storageBinding = storageBinding;
        this.storageHolder = storageHolder;
        this.managerWrapper = managerWrapper;
        this.bundle = bundle;
    }

    /** Resumes each session that is transferring (status 3). */
    public void execute() {
        java.util.List<SessionState> sessions;
        synchronized (packManager) {
            // PackManager's methods synchronize on the manager, so copying under that lock keeps
            // processBundle from changing the HashMap mid-iteration. The service calls below then
            // run without holding the lock.
            sessions = new java.util.ArrayList<>(packManager.sessions.values());
        }
        for (SessionState session : sessions) {
            // Only status 3 is resumed; sessions in any other status are left as they are.
            if (session.state.status == 3) {
                PackManager.LOGGER.log(4, "Resuming session %d of pack %s", session.sessionId, session.state.packName);
                ((ipc.ExecutorHolder<DownloadServiceApi>) downloadService).get().startDownload(session.sessionId, session.state.packName, null, session.index);
            }
        }
    }
}

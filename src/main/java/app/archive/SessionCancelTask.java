/*
 * Pauses the session's download through the manager's download service, keyed by the session id,
 * then removes the pack name from the manager's pending cancels.
 */
package app.archive;

/** Stops a cancelled session's download and forgets the pending cancel. */
public final class SessionCancelTask implements Runnable {
    public final PackManager manager;
    public final SessionState session;

    public SessionCancelTask(PackManager manager, SessionState session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public void run() {
        ((ipc.ExecutorHolder<DownloadServiceApi>) manager.downloadService).get().pauseDownload(session.sessionId);
        // Runs only after pauseDownload returns; if that call throws, the pack stays listed as
        // pending.
        manager.pendingCancels.remove(session.state.packName);
    }
}

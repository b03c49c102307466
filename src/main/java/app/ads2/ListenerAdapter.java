/*
 * Adapts task-listener callbacks to the owning AdController. Plain and optional events both pass
 * the event's uri to handleEvent. A post-delayed event schedules a fresh load on the shared cache
 * handler.
 */
package app.ads2;

public final class ListenerAdapter extends TaskListener2 {
    public final AdController owner;

    public ListenerAdapter(AdController adController, AdRequestOptions adRequestOptions) {
        this.owner = adController;
    }

    @Override
    public final void onEvent(TaskEvent taskEvent) {
        this.owner.handleEvent(taskEvent.uri);
    }

    @Override
    public final boolean onOptionalEvent(TaskEvent taskEvent) {
        return this.owner.handleEvent(taskEvent.uri);
    }

    @Override
    public final void onPostDelayed(TaskEvent taskEvent) {
        // The holder's three parts are read into locals before posting. The delayed load uses the
        // values present now, even if the controller's holder changes before shortTimeoutMs
        // elapses. With no holder, nothing is scheduled.
        ResultHolder3 holder = this.owner.holder;
        if (holder != null) {
            final RequestInfo requestInfo = holder.requestInfo;
            final AdConfig adConfig = holder.adConfig;
            final Lifecycle signals = holder.signals;
            GmsCore.CacheManager.handler.postDelayed(() -> requestInfo.load(adConfig, signals), TimeoutConfig.shortTimeoutMs);
        }
    }
}

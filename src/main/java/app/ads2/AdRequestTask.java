/*
 * Builds and starts an ad load task from a stored request builder, mediation config and store, and
 * returns the task's future result. Each call fills the builder with the given params and state,
 * hands the built request to a fresh task processor from the session, and submits it.
 */
package app.ads2;

import android.os.Bundle;

public final class AdRequestTask extends AbstractTask<LoadTask> {
    public final StoreHolder context;
    public final MediationConfig loader;
    public final RequestState.Builder builder;
    public final AdsInitializer session;

    public AdRequestTask(AdsInitializer session, StoreHolder controlProvider, RequestState.Builder request, MediationConfig loader) {
        this.session = session;
        this.context = controlProvider;
        this.builder = request;
        this.loader = loader;
    }

    @Override
    public ListenableFuture<LoadTask> buildResult(ParamsHolder params, Bundle state) {
        TaskBuilder taskBuilder = this.session.getTaskProcessor();
        // The builder is shared by every call and changed in place, so each call overwrites the
        // extras and state left by the previous call before building.
        this.builder.extras = params;
        this.builder.state = state;
        taskBuilder.request = this.builder.build();
        taskBuilder.setConfig(this.loader);
        taskBuilder.setStore(this.context);
        taskBuilder.holder = new ViewGroupHolder(null);
        return taskBuilder.buildTask().start().submit();
    }
}

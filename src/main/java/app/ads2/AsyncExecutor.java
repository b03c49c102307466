package app.ads2;

/** Scheduler (an executor service whose tasks come back as ListenableFutures) under the name the renderer's component uses. */
public interface AsyncExecutor extends Scheduler {
}

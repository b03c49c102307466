package app.ads2;

/** Scheduler (an executor service whose tasks come back as ListenableFutures) under the name the database executor's submit uses. */
public interface ListeningExecutorBase extends Scheduler {
}

package app.ads2;

/** Scheduler (an executor service whose tasks come back as ListenableFutures) under the name the database executor uses. */
public interface ListeningExecutor extends Scheduler {
}

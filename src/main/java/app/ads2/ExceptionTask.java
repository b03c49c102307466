package app.ads2;

/**
 * Keeps a ResultTracker's count at how its result ended: 1 once it resolves, -1 once it fails.
 * It stays 0 while the result is pending.
 */
public final class ExceptionTask implements Callback<Object> {
    public final ResultTracker<?> tracker;

    public ExceptionTask(ResultTracker<?> tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(Object result) {
        tracker.counter.set(1);
    }

    @Override
    public final void onFailure(Throwable t) {
        tracker.counter.set(-1);
    }
}

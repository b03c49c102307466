package app.ads2;

public final class ResultCallback3 implements Callback {
    public final TimeoutScheduler owner;

    public ResultCallback3(TimeoutScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Boolean or the cast throws. The shutdown hooks run (once) whatever
        // its value, and errors are ignored.
        Boolean success = (Boolean) obj;
        this.owner.listener.dispatchOnce();
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}

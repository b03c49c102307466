/*
 * Receives a Lifecycle result and runs a DestroyRunnable with this callback and that result on the
 * shared default thread pool.
 */
package app.ads2;

public final class ExecutorCallback
      implements ResultCallback8 {

    public final AdConfig listener;

    public ExecutorCallback(AdConfig listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object obj) {
        Lifecycle result = (Lifecycle) obj;
        ThreadPools.defaultPool.execute(
           new DestroyRunnable(
             this, result));
    }
}

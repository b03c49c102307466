/*
 * Future task that exposes the parent's timed get through the Futures.Timed interface, delegating
 * to it unchanged.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TimedFuture<V> extends ChainableTask<V> implements Futures.Timed<V> {
    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return super.get(j, timeUnit);
    }
}

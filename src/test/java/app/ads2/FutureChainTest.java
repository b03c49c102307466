/*
 * Exercises the future combinators used by the ad loading, driving each one with futures completed
 * by hand. It covers transform steps that pass values and failures along, recovery limited to one
 * error type, timeouts that fail and then cancel their input, and combined futures that wait for
 * all inputs and fail or cancel with any one of them.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The future chains that the ad loading is built of: transform, catching, timeout, combining. */
@RunWith(RobolectricTestRunner.class)
public class FutureChainTest {
    /**
     * The direct scheduler is used wherever no delay is involved; only the timeout cases pass the
     * scheduled pool.
     */
    private static final Scheduler DIRECT = ThreadPools.immediatePool;

    @Test
    public void transformStepsPassValuesAndFailuresOn() throws Exception {
        Completer<Integer> input = new Completer<>();
        // The value 2 becomes 6 through x * 3. The onError function then receives that 6 and
        // produces "v6", as the assertion below shows.
        ChainableTask<Object> chain = ChainableTask.wrap(input)
                .thenAccept((Function<Integer, Integer>) x -> x * 3, DIRECT)
                .onError(x -> Services.Logger2.immediateFuture("v" + x), DIRECT);
        assertFalse(chain.isDone());
        input.set(2);
        assertEquals("v6", chain.get());

        AtomicInteger calls = new AtomicInteger();
        Completer<Integer> failing = new Completer<>();
        ChainableTask<Object> skipped = ChainableTask.wrap(failing)
                .thenAccept((Function<Integer, Integer>) x -> calls.incrementAndGet(), DIRECT);
        IllegalStateException cause = new IllegalStateException("no fill");
        // The input fails, so the transform is skipped. get rethrows the same cause wrapped in an
        // ExecutionException, and the counter stays at zero.
        failing.setException(cause);
        try {
            skipped.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
        assertEquals(0, calls.get());

        // Cancelling the step cancels what it waits for.
        Completer<Integer> pending = new Completer<>();
        ChainableTask<Object> step = ChainableTask.wrap(pending).onError(x -> pending, DIRECT);
        assertTrue(step.cancel(false));
        assertTrue(pending.isCancelled());
    }

    @Test
    public void catchingRecoversOnlyItsType() throws Exception {
        ListenableFuture<String> failed = Services.Logger2.immediateFailure(new AdException3(AdErrorCode.NO_FILL));
        // The input failed with the ad exception type, so the synchronous fallback supplies the
        // value.
        ChainableTask<Object> recovered = ChainableTask.wrap(failed)
                .onTypedErrorAccept(AdException3.class, (Function<Throwable, String>) t -> "fallback", DIRECT);
        assertEquals("fallback", recovered.get());

        ChainableTask<Object> recoveredAsync = ChainableTask.wrap(failed)
                .onTypedError(AdException3.class, t -> Services.Logger2.immediateFuture("later"), DIRECT);
        assertEquals("later", recoveredAsync.get());

        // The registered type does not match the failure, so the original ad exception passes
        // through as the cause.
        ChainableTask<Object> other = ChainableTask.wrap(failed)
                .onTypedErrorAccept(BareException.class, (Function<Throwable, String>) t -> "wrong", DIRECT);
        try {
            other.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof AdException3);
        }

        // A fallback that throws fails the step with that throwable.
        RuntimeException thrown = new RuntimeException("fallback broke");
        ChainableTask<Object> broken = ChainableTask.wrap(failed)
                .onTypedErrorAccept(Throwable.class, (Function<Throwable, String>) t -> { throw thrown; }, DIRECT);
        try {
            broken.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(thrown, e.getCause());
        }
    }

    @Test
    public void timeoutFailsAndCancelsTheSlowInput() throws Exception {
        Completer<String> slow = new Completer<>();
        // The input never completes, so after 50 ms the step fails with a TimeoutException as its
        // cause. The five-second bound on get only keeps the test from hanging.
        ChainableTask<String> timed = ChainableTask.wrap(slow).delay(50, TimeUnit.MILLISECONDS, ThreadPools.scheduledPool);
        try {
            timed.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof TimeoutException);
        }
        // The timer fails the future first and cancels the input right after, on its own thread.
        for (int i = 0; i < 100 && !slow.isCancelled(); i++) {
            // Each pass waits 10 ms, for at most 100 passes, so the wait is bounded near one
            // second.
            Thread.sleep(10);
        }
        assertTrue(slow.isCancelled());

        Completer<String> quick = new Completer<>();
        // The input completes well inside five seconds, so its value passes through unchanged.
        ChainableTask<String> inTime = ChainableTask.wrap(quick).delay(5, TimeUnit.SECONDS, ThreadPools.scheduledPool);
        quick.set("ok");
        assertEquals("ok", inTime.get(1, TimeUnit.SECONDS));

        // A timeout with a fallback, as the loaders chain them.
        Completer<String> never = new Completer<>();
        // withTimeout fails after 20 ms with a TimeoutException, and catching maps exactly that
        // type to the fallback value.
        ListenableFuture<String> withFallback = Services.Logger2.catching(
                Services.Logger2.withTimeout(never, 20, TimeUnit.MILLISECONDS, ThreadPools.scheduledPool),
                TimeoutException.class, (Transformer2<TimeoutException, String>) t -> "timed out", DIRECT);
        assertEquals("timed out", withFallback.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void combinedFutureWaitsForAllAndFailsWithAnInput() throws Exception {
        Completer<String> first = new Completer<>();
        Completer<String> second = new Completer<>();
        // The supplier passed to transform reads both inputs directly, so the step must only run
        // after allAsList has seen both of them complete.
        ChainableTask<String> joined = Services.Logger2.allAsList(Arrays.asList(first, second))
                .transform(() -> first.get() + second.get(), DIRECT);
        first.set("a");
        // Setting one input is not enough; the joined step keeps waiting for the second.
        assertFalse(joined.isDone());
        second.set("b");
        assertEquals("ab", joined.get());

        Completer<String> ok = new Completer<>();
        Completer<String> bad = new Completer<>();
        ChainableTask<String> failed = Services.Logger2.allAsList(Arrays.asList(ok, bad)).transform(() -> "never", DIRECT);
        // One failed input fails the joined step with that input's exception, even though the
        // other input is still pending.
        bad.setException(new BareException("gone"));
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof BareException);
        }

        Completer<String> cancelled = new Completer<>();
        ChainableTask<String> all = Services.Logger2.combine(Arrays.asList(cancelled)).transform(() -> "x", DIRECT);
        // A cancelled input makes the combined step cancelled too, so get throws
        // CancellationException rather than ExecutionException.
        cancelled.cancel(false);
        try {
            all.get();
            fail();
        } catch (CancellationException expected) {
        }
    }
}

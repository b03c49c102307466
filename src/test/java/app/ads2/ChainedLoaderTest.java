/*
 * Drives the chained native ad loader with futures that are already settled, and records every ad
 * and every throwable its listener hears in one list. The first test checks delivery order, and
 * that a failed future in the middle still lets the later ad through. The second checks that an
 * empty input list produces exactly one no-fill error.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native ads' chained loading: each loaded ad goes to the listener in turn, a failure too. */
@RunWith(RobolectricTestRunner.class)
public class ChainedLoaderTest {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final List<Object> heard = new ArrayList<>();
    /**
     * Successes and failures go into the same list, so its order shows the sequence of callbacks
     * across both kinds.
     */
    private final Callback10<AdStateHolder> listener = new Callback10<AdStateHolder>() {
        @Override
        public void onSuccess(AdStateHolder result) {
            heard.add(result);
        }

        @Override
        public void onFailure(Throwable t) {
            heard.add(t);
        }
    };
    /**
     * The assertions follow loadAll with no waiting, so every callback must have run during that
     * call; the immediate pool is passed as the executor for that reason.
     */
    private final ChainedLoader loader = new ChainedLoader(ThreadPools.immediatePool, scheduler, null);

    @After
    public void stop() {
        // Shuts down the scheduler's thread after each test so it does not outlive the test.
        scheduler.shutdownNow();
    }

    private static AdStateHolder ad() {
        return new AdStateHolder(new ServiceBundle(null, null, null, null, null, null, null));
    }

    @Test
    public void eachAdReachesTheListenerInOrderAndAFailureDoesNotStopTheChain() {
        AdStateHolder first = ad();
        AdStateHolder last = ad();
        IllegalStateException failed = new IllegalStateException("no ad");
        loader.loadAll(Arrays.asList(Services.Logger2.immediateFuture(first),
                new Failure.FailedFuture<AdStateHolder>(failed), Services.Logger2.immediateFuture(last)), listener);

        assertEquals(3, heard.size());
        assertEquals(first, heard.get(0));
        // Only the type of the middle entry is checked: the failure reached the listener, and the
        // chain still went on to deliver the last ad.
        assertTrue(heard.get(1) instanceof Throwable);
        assertEquals(last, heard.get(2));
    }

    @Test
    public void noAdsIsANoFill() {
        loader.loadAll(Collections.emptyList(), listener);

        assertEquals(1, heard.size());
        assertTrue(heard.get(0) instanceof AdException3);
    }
}

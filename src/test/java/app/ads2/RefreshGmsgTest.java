/*
 * Builds a web view through the ad loader using a clock the test drives by hand. It then sends the
 * refresh gmsg to that web view to pause and resume the loader's refresh timer. Advancing the
 * clock between scheduling and pausing lets the test check that the time left is kept while paused
 * and reused on resume.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An ad's /refresh gmsg pauses and resumes the refresh timer of the loader that made its web view. */
@RunWith(RobolectricTestRunner.class)
public class RefreshGmsgTest {
    /**
     * One object serves as both clock types and returns the same settable time, so the test moves
     * time forward by assigning to the field.
     */
    static final class TestClock implements Common.Cache, Common.Clock {
        long time = 1000;

        @Override
        public long now() {
            return time;
        }

        @Override
        public long nowMillis() {
            return time;
        }
    }

    @Test
    public void refreshGmsgPausesAndResumesTheTimer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestClock clock = new TestClock();
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        TimeoutScheduler2 timer = new TimeoutScheduler2(executor, clock);
        AdLoaderFactory3 loader = new AdLoaderFactory3(null, activity, null, null,
                new SdkVersion("afma-sdk-a-v1", 203404000, 0, true, false), null, new ClientSession(), timer, null);
        AdWebView webView = loader.load(new AdSize("320x50", 50, 50, false, 320, 320, null, false, false, false,
                false, false, false, false));
        AdEventCallback2 client = webView.getEventCallback();
        client.initialize(null, null, null, null, null, false, null, null, null, null, null, null, null);
        try {
            // Schedules the refresh 60000 ms ahead, then lets 20000 ms pass on the test clock.
            timer.scheduleAt(60000);
            clock.time += 20000;

            client.openUri(Uri.parse("gmsg://mobileads.google.com/refresh?action=pause"));
            assertTrue(timer.paused);
            // 60000 minus the 20000 already elapsed leaves 40000 ms, and the pending task is
            // cancelled while the timer is paused.
            assertEquals(40000, timer.remainingMillis);
            assertTrue(timer.pendingTask.isCancelled());

            client.openUri(Uri.parse("gmsg://mobileads.google.com/refresh?action=resume"));
            assertFalse(timer.paused);
            assertFalse(timer.pendingTask.isCancelled());
            // Resuming schedules a new task for the remaining 40000 ms, counted from the current
            // clock time.
            assertEquals(clock.time + 40000, timer.scheduledAt);
        } finally {
            executor.shutdownNow();
        }
    }
}

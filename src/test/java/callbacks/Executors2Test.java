/*
 * Checks both executors. MAIN_THREAD, called from a worker thread, queues its task on the main
 * looper, so the task runs only when that looper is idled and on the looper's thread. DIRECT runs
 * its task before execute returns.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The review flow's failure listener runs on MAIN_THREAD: posted to the main looper, not inline. */
@RunWith(RobolectricTestRunner.class)
public class Executors2Test {
    @Test
    public void mainThreadPostsToTheMainLooperAndDirectRunsInline() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        AtomicReference<Thread> on = new AtomicReference<>();
        Thread worker = new Thread(() -> Executors2.MAIN_THREAD.execute(() -> {
            ran.set(true);
            on.set(Thread.currentThread());
        }));
        worker.start();
        // Joining means execute has returned, so a false flag shows the task was not run inline on
        // the worker.
        worker.join();
        assertFalse(ran.get());
        // The queued task runs only here, when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
        assertEquals(Looper.getMainLooper().getThread(), on.get());

        AtomicBoolean inline = new AtomicBoolean();
        Executors2.DIRECT.execute(() -> inline.set(true));
        assertTrue(inline.get());
    }
}

/*
 * Pins the completion rules of Task. Listeners added before or after completion hear the outcome
 * through their own executor. A task completes at most once. A failed task reports its exception
 * and throws on getResult. The counting executor counts deliveries and runs each one inline, so
 * effects show right after the call that triggers them.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

/** The completion and listener rules that the review flow rests on. */
public class TaskTest {
    private final List<String> heard = new ArrayList<>();
    private int executed;
    private final Executor counting = runnable -> {
        executed++;
        runnable.run();
    };

    @Test
    public void successReachesSuccessListenersOnTheirExecutorBeforeAndAfterCompletion() {
        Task<String> task = new TaskCompletionSource<String>().task;
        task.addOnSuccessListener(counting, value -> heard.add("before " + value));
        task.addOnFailureListener(counting, e -> heard.add("failure"));
        // Nothing is heard before completion; listeners wait for an outcome.
        assertTrue(heard.isEmpty());

        task.setResult("ok");
        task.addOnSuccessListener(counting, value -> heard.add("after " + value));
        assertEquals(List.of("before ok", "after ok"), heard);
        // Two deliveries, one per success listener; the failure listener gets none on success.
        assertEquals(2, executed);
        assertTrue(task.isSuccessful());
        assertEquals("ok", task.getResult());
        try {
            // A second setResult throws, while trySetException reports the refusal by returning
            // false and leaves the result as it was.
            task.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(task.trySetException(new Exception()));
        assertEquals("ok", task.getResult());
    }

    @Test
    public void failureReachesOnlyFailureListenersAndGetResultThrows() {
        Task<String> task = new TaskCompletionSource<String>().task;
        Exception error = new Exception("no service");
        task.addOnSuccessListener(counting, value -> heard.add("success"));
        assertTrue(task.trySetException(error));
        // A listener added after the failure still hears it. The earlier success listener never
        // does, so heard holds only this entry.
        task.addOnFailureListener(counting, e -> heard.add("after " + e.getMessage()));
        assertEquals(List.of("after no service"), heard);
        assertFalse(task.isSuccessful());
        assertSame(error, task.getException());
        try {
            // getResult throws ExecutionException2 with the stored exception as its cause.
            task.getResult();
            fail();
        } catch (ExecutionException2 expected) {
            assertSame(error, expected.getCause());
        }
    }
}

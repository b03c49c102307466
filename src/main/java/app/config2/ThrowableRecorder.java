/*
 * Records suppressed exceptions in a side map rather than on the throwable, keyed by weak
 * references to the primary exception. addSuppressed checks its arguments and purges entries whose
 * exceptions have been collected. It then appends to that exception's list, creating the list with
 * putIfAbsent so concurrent callers end up sharing one list.
 */
package app.config2;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class ThrowableRecorder extends SuppressionStrategy {
    public final SuppressedMap suppressed = new SuppressedMap();

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressedException) {
        // Self-suppression is checked before null, so passing the same throwable twice always
        // reports self-suppression.
        if (suppressedException == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressedException);
        }
        if (suppressedException == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        SuppressedMap suppressed = this.suppressed;
        // drop entries whose exceptions have been collected
        while (true) {
            // Each reference on the queue belongs to a collected exception, and its entry is
            // removed from the map.
            Reference reference = suppressed.queue.poll();
            if (reference == null) {
                break;
            }
            suppressed.map.remove(reference);
        }
        // The lookup key is made without the queue because it only serves this get and is never
        // stored.
        WeakThrowableReference lookupKey = new WeakThrowableReference(exception, null);
        List list = suppressed.map.get(lookupKey);
        if (list == null) {
            // Vector synchronizes each add, so concurrent appends to one list do not interleave.
            list = new Vector<>(2);
            List<Throwable> putIfAbsent = suppressed.map.putIfAbsent(new WeakThrowableReference(exception, suppressed.queue), list);
            // Another thread won the race, so its list is used and this one is discarded.
            if (putIfAbsent != null) {
                list = putIfAbsent;
            }
        }
        list.add(suppressedException);
    }
}

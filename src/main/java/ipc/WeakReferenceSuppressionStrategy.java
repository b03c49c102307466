package ipc;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

/**
 * Keeps suppressed throwables in a side map keyed by weak references to the outer throwable, so an
 * entry can be dropped once that throwable is collected; each call purges cleared keys, then
 * appends to the list for t.
 */
public final class WeakReferenceSuppressionStrategy extends SuppressionStrategy {

  public final SuppressionMap suppressedExceptionsMap = new SuppressionMap();

  @Override
  public final void addSuppressed(Throwable t, Throwable exception) {
    // Self-suppression and a null exception are rejected before the map is touched.
    if (exception == t) {
      throw new IllegalArgumentException(
          "Self suppression is not allowed.", exception);
    }
    if (exception == null) {
      throw new NullPointerException("The suppressed exception cannot be null.");
    }
    SuppressionMap map = this.suppressedExceptionsMap;
    // Drop entries whose throwables have been garbage-collected.
    while (true) {
      Reference<?> reference = map.referenceQueue.poll();
      if (reference == null) {
        break;
      }
      map.exceptionMap.remove(reference);
    }
    WeakThrowableKey lookupKey = new WeakThrowableKey(t, null);
    List<Throwable> suppressed = map.exceptionMap.get(lookupKey);
    if (suppressed == null) {
      // Vector synchronizes its methods, so appends from several threads to one list stay
      // consistent.
      suppressed = new Vector<>(2);
      List<Throwable> existing =
          map.exceptionMap.putIfAbsent(new WeakThrowableKey(t, map.referenceQueue), suppressed);
      // If another list was stored for t between the get and putIfAbsent, that list is used so
      // both callers share it.
      if (existing != null) {
        suppressed = existing;
      }
    }
    suppressed.add(exception);
  }
}

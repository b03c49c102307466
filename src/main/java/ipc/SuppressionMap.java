package ipc;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The suppressed throwables of each throwable, held by weak keys: the queue tells which
 * throwables were collected, so that their entries can be dropped.
 */
public final class SuppressionMap {
  public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> exceptionMap =
      new ConcurrentHashMap<>(16, 0.75f, 10);
  public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}

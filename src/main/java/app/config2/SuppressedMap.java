package app.config2;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** The throwables suppressed by each throwable, kept only while that throwable lives. */
public final class SuppressedMap {
    public final ConcurrentHashMap<WeakThrowableReference, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
}

/*
 * Maps each throwable, by identity through weak keys, to its list of suppressed throwables. Each
 * lookup first drains the reference queue, dropping entries whose throwable was collected, then
 * finds the list or creates one on request.
 */
package app.ads2;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {
    public final ConcurrentHashMap<IdentityWeakRef,List<Throwable>>
        throwablesByReference = new ConcurrentHashMap<>(/* initialCapacity= */ 16, 0.75f, /* concurrencyLevel= */ 10);

    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public List<Throwable> getSuppressedList(Throwable t, boolean createIfAbsent){
        Reference<? extends Throwable> poll = referenceQueue.poll();
        while (poll != null){
            throwablesByReference.remove(poll);
            poll = referenceQueue.poll();
        }
        // The probe key has no queue because it is never stored; only the inserted key registers
        // with referenceQueue.
        IdentityWeakRef reference = new IdentityWeakRef(t, null);
        List<Throwable> seen =throwablesByReference.get(reference);
        if(!createIfAbsent){
            return seen;
        }
        if(seen != null){
            return seen;
        }

        List<Throwable> list = new Vector<>(2);
        // putIfAbsent settles races: if another thread inserted first, its list is returned and
        // this one is dropped.
        seen = throwablesByReference.putIfAbsent(
                new IdentityWeakRef(t,referenceQueue),list);
        return seen == null ? list : seen;
    }
}

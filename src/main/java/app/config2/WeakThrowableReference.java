/*
 * Weak key for a throwable that hashes by the throwable's identity hash, fixed at construction, so
 * the key stays in its map bucket after the throwable is collected and the reference is queued.
 */
package app.config2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak key for a throwable: equal to another for the same throwable, while it lives. */
public final class WeakThrowableReference extends WeakReference<Throwable> {
    public final int hash;

    public WeakThrowableReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        if (throwable == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || object.getClass() != getClass()) {
            return false;
        }
        if (this == object) {
            return true;
        }
        WeakThrowableReference other = (WeakThrowableReference) object;
        // Two cleared references both return null from get(), so they compare equal only when
        // their hashes match; a live key never equals a cleared one.
        return hash == other.hash && get() == other.get();
    }
}

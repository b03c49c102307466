/*
 * Weak reference to a Throwable that compares by the referent's identity rather than by equals.
 * This lets it act as a hash key while the Throwable can still be collected. The identity hash is
 * captured up front, so hashCode stays the same after the referent is cleared.
 */
package app.ads2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakRef extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakRef(Throwable referent, ReferenceQueue<Throwable> refQueue) {
        super(referent, refQueue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakRef other = (IdentityWeakRef) obj;
        // Two cleared references with the same stored hash compare equal, because both get() calls
        // return null.
        if (this.identityHash != other.identityHash || get() != other.get()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}

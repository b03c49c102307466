package ipc;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak key of a throwable, equal to another key of the same throwable (by identity) while it
 * lives; a collected key equals only itself.
 */
public final class WeakThrowableKey extends WeakReference<Throwable> {
  private final int hash;

  public WeakThrowableKey(Throwable referent, ReferenceQueue<Throwable> queue) {
    super(referent, queue);
    if (referent == null) {
      throw new NullPointerException("The referent cannot be null");
    }
    this.hash = System.identityHashCode(referent);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    return get() == ((WeakThrowableKey) obj).get();
  }
}

/*
 * Wraps a delegate supplier and calls it at most once per instance, caching the result for later
 * get() calls. Both fields are transient, so a deserialized copy has to ask the delegate again,
 * and the delegate itself must be serializable.
 */
package app.config2;

import app.text.Helpers;
import java.io.Serializable;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public transient T cachedValue;
    public transient volatile boolean initialized;
    public final Supplier<T> delegate;

    public MemoizingSupplier(Supplier<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        // The first unlocked read of the volatile flag keeps later calls lock-free, and the second
        // check under the lock stops two threads from both calling the delegate.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T obj = delegate.get();
                    cachedValue = obj;
                    // The flag is written after cachedValue, so a thread that sees initialized as
                    // true also sees the cached value.
                    initialized = true;
                    return obj;
                }
            }
        }
        return cachedValue;
    }

    @Override
    public final String toString() {
        Object obj;
        if (initialized) {
            String valueOf = String.valueOf(cachedValue);
            // 25 is the length of the fixed text, 24 characters before the value and 1 after, used
            // as a size hint. The value 7 gives "<supplier that returned 7>".
            obj = Helpers.concatThree(valueOf.length() + 25, "<supplier that returned ", valueOf, ">");
        } else {
            obj = delegate;
        }
        String valueOf2 = String.valueOf(obj);
        // 19 covers "Suppliers.memoize(" plus ")". Before the first get(), the delegate's own
        // string is shown.
        return Helpers.concatThree(valueOf2.length() + 19, "Suppliers.memoize(", valueOf2, ")");

    }
}

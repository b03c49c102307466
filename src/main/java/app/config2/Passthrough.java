/*
 * Returns the given Runnable or Callable unchanged, adding no wrapping.
 */
package app.config2;

import java.util.concurrent.Callable;

public final class Passthrough {

    public final Runnable wrapRunnable(Runnable runnable) {
        return runnable;
    }

    public final <V> Callable<V> wrapCallable(Callable<V> callable) {
        return callable;
    }

}

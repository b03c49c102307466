/*
 * A Callable whose call always returns null, shared through a single static instance.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final Callable instance;
    
    static {
        instance = new NullCallable();
    }
    
    public final Object call() {
        return null;
    }
}

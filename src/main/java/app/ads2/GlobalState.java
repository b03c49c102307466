/*
 * Process-wide state that any thread can use: an atomic slot holding a pending FlagProvider and an
 * atomic initialized flag.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class GlobalState {
    public static final AtomicReference<FlagProvider> pendingCallback = new AtomicReference<>();
    public static final AtomicBoolean initialized = new AtomicBoolean();
}

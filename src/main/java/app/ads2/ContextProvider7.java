/*
 * Factory that creates a new SignalProvider5 on each get call from the provided Android Context
 * and Scheduler, resolving both providers at that moment.
 */
package app.ads2;

import android.content.Context;

public final class ContextProvider7 implements Factory {
    public final Provider3<Context> context;
    public final Provider3<Scheduler> executor;

    @Override
    public final Object get() {
        return new SignalProvider5(this.context.get(), this.executor.get());
    }

    public ContextProvider7(Provider3<Context> provider3, Provider3<Scheduler> provider32) {
        this.context = provider3;
        this.executor = provider32;
    }
}

/*
 * Provider that creates a new ViewTracker on every get from a context, a set of dispatcher
 * executor bindings and an Analytics value. Nothing is cached: each call reads all three providers
 * afresh, and create is a static shorthand for the constructor.
 */
package app.ads2;

import android.content.Context;

import java.util.Set;

public final class ContextProvider5 implements Provider2 {
    public final Provider3<Context> context;
    public final Provider3<Set<ExecutorBinding<EventDispatcher9>>> handlers;
    public final Provider3<Analytics> clock;

    public ContextProvider5(Provider3<Context> context, Provider3<Set<ExecutorBinding<EventDispatcher9>>> handlers, Provider3<Analytics> clock) {
        super();
        this.context = context;
        this.handlers = handlers;
        this.clock = clock;
    }

    public static ContextProvider5 create(Provider3<Context> context, Provider3<Set<ExecutorBinding<EventDispatcher9>>> handlers, Provider3<Analytics> clock) {
        return new ContextProvider5(context, handlers, clock);
    }

    @Override
    public final Object get() {
        return new ViewTracker(this.context.get(), this.handlers.get(), this.clock.get());
    }
}

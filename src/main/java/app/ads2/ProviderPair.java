/*
 * Provider that fetches an AdCallbacks value and an Executor afresh on each get and combines them
 * through Strings.Helpers.createTask, together with a null-result message string.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.Executor;

public final class ProviderPair implements Provider2 {
    public final Provider3<AdCallbacks> first;
    public final Provider3<Executor> second;

    public ProviderPair(Provider3<AdCallbacks> first, Provider3<Executor> second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        return Strings.Helpers.createTask(this.first.get(), this.second.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Provides the settings name of the current SignalCollector2 and throws via the null check when
 * the name is null.
 */
package app.ads2;

public final class StringProvider4 implements Provider2 {
    public final RequestState module;
    public final Provider3<SignalCollector2> inputProvider;

    public StringProvider4(RequestState requestState, Provider3<SignalCollector2> provider3) {
        this.module = requestState;
        this.inputProvider = provider3;
    }

    public static String provideString(SignalCollector2 signalCollector2) {
        // A null settings object throws NullPointerException here, before the check is reached.
        String str = signalCollector2.settings.name;
        NoOpHolder2.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public final Object get() {
        RequestState requestState = this.module;
        return provideString(this.inputProvider.get());
    }
}

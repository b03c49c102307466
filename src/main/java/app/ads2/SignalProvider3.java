/*
 * Wraps the config in a SignalPayload and returns it as an already completed future. No work is
 * handed to an executor.
 */
package app.ads2;

public final class SignalProvider3 implements AsyncProvider<SignalPayload> {
    public final ParamsHolder config;

    public SignalProvider3(ParamsHolder context) {
        this.config = context;
    }

    @Override
    public ListenableFuture<SignalPayload> provide() {
        return AppServices.Logger2.immediateFuture(new SignalPayload(config));
    }
}

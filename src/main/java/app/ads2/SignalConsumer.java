/*
 * Mediation callback that, on each result, attaches the held ModuleRegistry to that result through
 * setRegistry.
 */
package app.ads2;

public final class SignalConsumer implements MediationCallback {
    public final ModuleRegistry target;

    public SignalConsumer(ModuleRegistry moduleRegistry) {
        this.target = moduleRegistry;
    }

    @Override
    public final void onResult(MediationProto.MediationResult mediationResult) {
        mediationResult.setRegistry(this.target);
    }
}

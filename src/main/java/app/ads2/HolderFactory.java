/*
 * Declares MacComputer as its provided type and wraps the given registry in a new AeadWrapper on
 * each provide call.
 */
package app.ads2;

public final class HolderFactory implements TypedProvider {
    @Override
    public final Class<MacComputer> getType() {
        return MacComputer.class;
    }

    @Override
    public final Object provide(Registry2 keySet) {
        return new AeadWrapper(keySet);
    }
}

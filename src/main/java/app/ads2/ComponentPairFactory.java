/*
 * Provider factory that builds a new ComponentPair on each get. It resolves the primary provider
 * before the secondary one and passes them in that order.
 */
package app.ads2;

public final class ComponentPairFactory implements ValueFactory {
    public final Provider3<PrimaryComponent> firstProvider;
    public final Provider3<SecondaryComponent> secondProvider;

    public ComponentPairFactory(Provider3<PrimaryComponent> provider3, Provider3<SecondaryComponent> provider32) {
        this.firstProvider = provider3;
        this.secondProvider = provider32;
    }

    @Override
    public final Object get() {
        return new ComponentPair(this.firstProvider.get(), this.secondProvider.get());
    }
}

/*
 * Stateless condition, shared through INSTANCE, that accepts a value when ConnectionType finds a
 * provider for it.
 */
package app.ads2;

public final class ProviderCheck2 implements IntCondition {

    public static final IntCondition INSTANCE = new ProviderCheck2();

    @Override
    public final boolean isInRange(int value) {
        return ConnectionType.getProvider(value) != null;
    }

}

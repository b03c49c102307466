/*
 * Supplies a newly constructed AdCacheRegistry on each get call and keeps no instance.
 */
package app.ads2;

public final class AdCacheRegistryFactory implements ProviderFactory {
    @Override
    public final Object get() {
        return new AdCacheRegistry();
    }
}

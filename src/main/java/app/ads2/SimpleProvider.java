/*
 * Provides a newly constructed AdWebViewFactory on every get(), passed through the non-null check
 * first.
 */
package app.ads2;

public final class SimpleProvider implements InstanceFactory {

    @Override
    public final Object get() {
        AdWebViewFactory factory = new AdWebViewFactory();
        AppServices.Util.checkNotNull(factory,
            "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}

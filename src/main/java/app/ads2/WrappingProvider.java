/*
 * Provider that takes a fresh dependency from its delegate on each get call and returns it wrapped
 * in a new WrappedDependency.
 */
package app.ads2;

public final class WrappingProvider implements Provider2 {

    public final Provider3<Dependency> delegate;

    public WrappingProvider(
            Provider3<Dependency> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Dependency dependency = delegate.get();
        WrappedDependency wrapper = new WrappedDependency(
                dependency);
        return wrapper;
    }
}

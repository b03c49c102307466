package app.ads2;

/** Wraps the dependency that WrappingProvider reads. */
public final class WrappedDependency {
    public final Dependency dependency;

    public WrappedDependency(Dependency dependency) {
        this.dependency = dependency;
    }
}

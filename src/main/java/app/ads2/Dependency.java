package app.ads2;

/** A component as NonNullProvider2 hands it on and WrappedDependency wraps it. */
public interface Dependency {
}

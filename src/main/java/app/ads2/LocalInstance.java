package app.ads2;

/**
 * The one local value that LocalHolder holds and the renderer graph binds as a Dependency
 * (WrappingProvider wraps it); its callers call no member of it.
 */
public final class LocalInstance implements Dependency {
}

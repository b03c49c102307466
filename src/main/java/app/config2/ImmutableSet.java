package app.config2;

/** {@link ImmutableSetBase} under the name the set classes extend. */
public abstract class ImmutableSet<E> extends ImmutableSetBase<E> {
}

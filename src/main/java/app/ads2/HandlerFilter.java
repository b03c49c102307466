package app.ads2;

/** Picks the gmsg handlers to remove: those for which {@link #matches} holds. */
public interface HandlerFilter<T> {
    boolean matches(T handler);
}

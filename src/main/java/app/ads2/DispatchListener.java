package app.ads2;

/** A dispatcher of the events of the future chains whose steps are keyed by T (EventDispatcher7). */
public interface DispatchListener<T> {
}

package app.ads2;

/**
 * A step applied to a JavaScript engine (ResultCallback8): the engine pool runs one on each engine
 * that loads and one on each engine before it is destroyed.
 */
public interface ResultHandler<T> extends ResultCallback8<T> {
    default void register(T value) {
        accept(value);
    }

    default void receive(T value) {
        accept(value);
    }
}

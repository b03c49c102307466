package app.ads2;

/** A callback that takes a value (ResultCallback8 under the name that the engine's tasks give it). */
public interface Consumer<T> extends ResultCallback8<T> {
}

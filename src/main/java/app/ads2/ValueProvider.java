package app.ads2;

/** Provider3 under the name some of the components use. */
public interface ValueProvider<T> extends Provider3<T> {
}

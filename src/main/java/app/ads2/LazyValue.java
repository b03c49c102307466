package app.ads2;

/** A value that is made on the first get and the same one handed out after (DoubleCheck.lazy). */
public interface LazyValue<T> extends Provider2<T> {
}

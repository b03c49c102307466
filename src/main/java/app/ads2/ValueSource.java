package app.ads2;

/** Provider3 under the name some of the SDK's components use; Factory and DoubleCheck are one. */
public interface ValueSource<T> extends Provider3<T> {
}

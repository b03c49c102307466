package app.ads2;

/** Provider3 under the name some of the SDK's components use; Factory and DoubleCheck are one. */
public interface Provider4<T> extends Provider3<T> {
}

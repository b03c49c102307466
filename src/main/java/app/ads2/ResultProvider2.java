package app.ads2;

/** A settable future that a request resolves with its result (ResultWrapper is one). */
public interface ResultProvider2<T> {
}

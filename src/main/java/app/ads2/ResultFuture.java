package app.ads2;

/** The settable future (Completer) under the name that the load queue gives it. */
public class ResultFuture<V> extends Completer<V> {
}

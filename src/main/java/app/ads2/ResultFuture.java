package app.ads2;

/** The settable future (Adapter) under the name that the load queue gives it. */
public class ResultFuture<V> extends Adapter<V> {
}

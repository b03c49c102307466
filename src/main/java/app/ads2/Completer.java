package app.ads2;

/** The settable future (Adapter) under the name that the request clients give it. */
public class Completer<V> extends Adapter<V> {
}

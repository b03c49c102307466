package app.ads2;

/** The settable future (Completer) under the name that the signal and engine tasks give it. */
public class Adapter<V> extends Completer<V> {
    public final Adapter<V> holder = this;
}

package app.ads2;

/** The signal that has no value: it writes nothing into the request's bundle. */
public final class NullResult implements Callback2 {
    public static final NullResult INSTANCE = new NullResult();

    @Override
    public final void accept(Object bundle) {
    }
}

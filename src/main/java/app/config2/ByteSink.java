package app.config2;

/** Immutable bytes: the base of the runtime's byte strings (app.ads2.ByteString). */
public abstract class ByteSink {
    public static final ByteSink EMPTY = app.ads2.ByteSequence.EMPTY;

    public abstract int size();
}

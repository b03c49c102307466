package app.config2;

/** Reads, makes and freezes the unknown fields kept beside a message's known ones. */
public abstract class UnknownFieldAdapter {
    public abstract void writeField(Object fields, int fieldNumber, long value);

    public abstract Object newInstance();

    public abstract Object getUnknownFields(Object message);

    public abstract void makeImmutable(Object message);
}

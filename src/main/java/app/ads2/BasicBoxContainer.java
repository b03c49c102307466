package app.ads2;

/** A box that holds other boxes: where its contents stand in the reader, to be parsed from there. */
public abstract class BasicBoxContainer implements BoxContainer {
    public ByteBufferReader reader;
    public long start;
    public long end;
    public Marker10 marker;

    /** Takes the contents of {@code length} bytes at the reader's position. */
    public abstract void parseContents(ByteBufferReader reader, long length, Marker10 marker);
}

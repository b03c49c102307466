/*
 * Declares the primitive reads of a tag-based wire-format reader and adds shared helpers on top of
 * them: field-number extraction, skipping the last field, zigzag decoding and a factory over a
 * byte array. Subclasses implement the reads and keep lastTag current, which the no-argument
 * skipField depends on. The factory caps each new reader at the requested length before handing it
 * out, and the constructors set default recursion and size limits.
 */
package app.ads2;

public abstract class CodedReader {
  public abstract int readTag();
  public abstract void checkLastTagWas(int value);
  public abstract boolean skipField(int tag) throws ReadException;
  public abstract double readDouble();
  public abstract float readFloat();
  public abstract long readUInt64();
  public abstract long readInt64();
  public abstract int readInt32();
  public abstract long readFixed64();
  public abstract int readFixed32();
  public abstract boolean readBool();
  public abstract String readString();
  public abstract String readStringRequireUtf8();
  public abstract void setRecursionLimit(int value);
  public abstract int readUInt32();
  public abstract int readEnum();
  public abstract int readSFixed32();
  public abstract long readSFixed64();
  public abstract int readSInt32();
  public abstract long readSInt64();
  public abstract int getLastTag();
  public abstract boolean isAtEnd();
  public abstract int pushLimit(int limit) throws ReadException;
  public abstract ByteString readBytes();
  public abstract void popLimit(int oldLimit);

  /** Reads the next tag and returns its field number, or Integer.MAX_VALUE at the end. */
  public final int getFieldNumber() {
    int tag = readTag();
    // Tag 0 signals end of input and maps to Integer.MAX_VALUE. Any other tag keeps its low three
    // bits for the wire type, so shifting them off gives the field number: tag 26 yields field 3.
    return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
  }

  /** Skips the field of the last tag read; false at an end-group tag. */
  public final boolean skipField() {
    // Uses lastTag, so it is only meaningful after a readTag call has set it.
    return skipField(lastTag);
  }

  public int recursionLimit;
  public int sizeLimit;
  public int lastTag;
  public UnknownFields unknownFields;

  public static CodedReader newInstance(byte[] buffer, int offset, int length, boolean immutable) {
    CodedReader reader = new ArrayReader(buffer, offset, length, immutable, null);
    try {
      // Limits reading to length bytes from offset. A ReadException here is rethrown unchecked as
      // IllegalArgumentException, so callers need no checked handling.
      reader.pushLimit(length);
      return reader;
    }
    catch(ReadException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static int zigZagDecode32(int oldValue) {
    // Turns zigzag-encoded values back into signed ones: 0 gives 0, 1 gives -1, 2 gives 1 and 3
    // gives -2, because 3 >>> 1 is 1 and 1 ^ -1 is -2.
    return oldValue >>> 1 ^ -(oldValue & 1);
  }

  public static long zigZagDecode64(long oldValue) {
    return oldValue >>> 1 ^ -(oldValue & 1);
  }

  public CodedReader() {
    super();
    // Defaults are a nesting depth of 100 and a size cap of Integer.MAX_VALUE, so size is
    // effectively unlimited until changed.
    recursionLimit = 100;
    sizeLimit = 0x7FFFFFFF;
  }

  /**
   * The marker argument is ignored; this only runs the default constructor.
   */
  public CodedReader(EmptyMarker6 emptyMarker6) {
    this();
  }
}

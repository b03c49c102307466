/*
 * Encodes and decodes the versioned parcel format described on the class, and the parcel's data
 * position is the only state the calls share. A writer that doesn't know a field's size up front
 * writes a long-form header with a zero size and keeps the returned body start. Once the body is
 * written, it backfills the size; nested objects use the same pair. Readers route every fixed-size
 * field through one size check and every variable-size field through one helper that realigns to
 * the field's end. Most other names are one-line aliases of these core calls, and the tail holds
 * general precondition and equality helpers.
 */
package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes and reads versioned ("safe") parcels. An object is an object header (id 20293 and the
 * size of its body) followed by fields; each field starts with an int that holds its id in the
 * low 16 bits and its size in the high 16, or 0xFFFF there and the size in the next int. A reader
 * skips the fields it doesn't know, so either side may have more fields than the other.
 *
 * <p>Writer: beginObjectHeader, writeX(parcel, id, value ...), finishObjectHeader. Reader:
 * validateObjectHeader gives the end; then, until the end, a field header (parcel.readInt),
 * getFieldId and readX(parcel, header) or skipUnknownField; then ensureAtEnd.
 *
 * <p>The SDK calls these under several names (ParcelUtils, SafeParcelReader, Parcels ...); the
 * extra method names below are theirs.
 */
public class ParcelWriter {
    /**
     * The field id the reader requires in an object header; validateObjectHeader rejects any other
     * id. Like every field id, it fits in the low 16 bits.
     */
    public static final int OBJECT_HEADER = 20293;
    /**
     * Marks a header's high 16 bits to say the size follows in an int of its own. As the largest
     * 16-bit value, it can't also stand for a short size.
     */
    private static final int LONG_SIZE = 0xFFFF;

    protected ParcelWriter() {
    }

    /** A parcel that doesn't hold what its header promises. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Appending the position and the total size shows where in the parcel the mismatch was
            // found.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    // ---- writing ----

    /** Writes a field header for a value of the given size. */
    public static void writeSizeHeader(Parcel parcel, int id, int size) {
        // A size of exactly 0xFFFF also takes the long form, since in the short form it would read
        // back as the marker. Example: id 3 with size 4 gives the single int 0x00040003, and id 3
        // with size 70000 gives 0xFFFF0003 followed by 70000.
        if (size >= LONG_SIZE) {
            parcel.writeInt(LONG_SIZE << 16 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Starts a field whose size is not yet known; returns where its body starts. */
    public static int beginVariableData(Parcel parcel, int id) {
        // Always the long form, so the size can be backfilled as a full int whatever the body's
        // length turns out to be. The zero written next is that placeholder.
        parcel.writeInt(LONG_SIZE << 16 | id);
        parcel.writeInt(0);
        // The caller must keep this value and pass it to finishVariableData. The position now sits
        // just after the placeholder.
        return parcel.dataPosition();
    }

    /** Writes the size of the field or object whose body started at start. */
    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The placeholder is the int just before the body. Example: a body that starts at 40 and
        // ends at 64 gets 24 written at 36, and the position returns to 64 for the next field.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * An object header is the same long-form field with id OBJECT_HEADER, so a reader can bound or
     * skip the whole object by its size.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    /**
     * This group only delegates: each begin-style name returns the body start that one of the
     * finish-style names below needs.
     */
    public static int beginHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int writeHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int beginObject(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int writeObjectHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int beginIntList(Parcel parcel, int id) {
        return beginVariableData(parcel, id);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void writeFooter(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void finishWrite(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    /** A null value is left out, or written as an empty field where nullable says so. */
    private static boolean writeNull(Parcel parcel, int id, Object value, boolean nullable) {
        // A present value returns false, so the caller writes the field itself.
        if (value != null) {
            return false;
        }
        // With nullable false the field is left out entirely, so a reader finds no field with this
        // id. With nullable true a size-0 field is written, which readVariable reads back as null.
        if (nullable) {
            writeSizeHeader(parcel, id, 0);
        }
        return true;
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // A boolean takes a full int, so every fixed field is 4 or 8 bytes, as readBoolean's size
        // check expects.
        writeSizeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeSizeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeSizeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeSizeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            parcel.writeString(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeStringField(Parcel parcel, int id, String value, boolean nullable) {
        writeString(parcel, id, value, nullable);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            // writeToParcel may write any amount. The backfilled size lets a reader skip the value
            // without knowing its layout.
            value.writeToParcel(parcel, flags);
            finishVariableData(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            parcel.writeBundle(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            parcel.writeStrongBinder(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean nullable) {
        writeBinder(parcel, id, value, nullable);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            parcel.writeByteArray(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            parcel.writeStringArray(value);
            finishVariableData(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            parcel.writeStringList(value);
            finishVariableData(parcel, start);
        }
    }

    /** Each element is written with its own size, so a null element is written as size 0. */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags,
            boolean nullable) {
        if (!writeNull(parcel, id, value, nullable)) {
            int start = beginVariableData(parcel, id);
            // Layout: the element count, then for each element a size int followed by its body.
            parcel.writeInt(value.length);
            for (T element : value) {
                if (element == null) {
                    // Size 0 marks a null element, and readTypedArray leaves that slot null.
                    parcel.writeInt(0);
                } else {
                    int sizeAt = parcel.dataPosition();
                    // Placeholder only: once writeToParcel has run, it is overwritten with the
                    // element's real byte length.
                    parcel.writeInt(1);
                    int elementStart = parcel.dataPosition();
                    element.writeToParcel(parcel, flags);
                    int end = parcel.dataPosition();
                    parcel.setDataPosition(sizeAt);
                    // Example: with the size int at 100 and the body from 104 to 140, 36 goes at
                    // 100 and writing resumes at 140.
                    parcel.writeInt(end - elementStart);
                    parcel.setDataPosition(end);
                }
            }
            finishVariableData(parcel, start);
        }
    }

    // ---- reading ----

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /** The size of the field whose header was just read. */
    public static int readSize(Parcel parcel, int header) {
        // The high 16 bits hold the size unless they are all ones. In that case the size is the
        // next int, and this call consumes it. Example: 0x00040003 gives 4 with no read, while
        // 0xFFFF0003 reads the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Taken after readSize, which may have consumed the size int, so start is the first byte
        // of the body.
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header) + ".", parcel);
        }
        int end = start + size;
        // An end below start catches a negative size or an int overflow; an end past dataSize
        // catches a size larger than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readHeaderEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any difference throws, whether reading stopped short of end or ran past it. Callers
        // reach end by reading or skipping every field.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void validateEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void ensureEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void checkObjectEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishRead(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishReadHeader(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finishParcel(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void finish(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipToEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // The size may be an int of its own, so it is read before the position is taken.
        int size = readSize(parcel, header);
        // Example: header 0x00080007 skips 8 bytes, and a long-form header skips by the size int
        // read just above.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /** Throws unless a fixed-size field has the size its type needs. */
    public static void checkSize(Parcel parcel, int size, int required) {
        // A fixed field must match exactly: an int field with size 8 throws rather than being read
        // in part.
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void validateSize(Parcel parcel, int size, int required) {
        checkSize(parcel, size, required);
    }

    private static void readFixed(Parcel parcel, int header, int required) {
        // readSize runs first, so when the check passes the parcel is positioned at the value.
        checkSize(parcel, readSize(parcel, header), required);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        // Any nonzero int counts as true.
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        return parcel.readInt();
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readIntValue(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readInteger(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        readFixed(parcel, header, 8);
        return parcel.readLong();
    }

    public static long readLongField(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        return parcel.readFloat();
    }

    /**
     * Reads a variable-size field: an empty field is null, and the position ends after the
     * field whatever the value's reader consumed.
     */
    private interface FieldReader<T> {
        T read(Parcel parcel);
    }

    private static <T> T readVariable(Parcel parcel, int header, FieldReader<T> reader) {
        int size = readSize(parcel, header);
        // Taken after readSize for the same reason as in validateObjectHeader.
        int start = parcel.dataPosition();
        if (size == 0) {
            // An empty field, as writeNull writes for a null nullable value, reads as null without
            // touching the body.
            return null;
        }
        T value = reader.read(parcel);
        // Jumping to start plus size keeps the next header aligned, even when the value's reader
        // consumed more or fewer bytes than the field holds.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::readString);
    }

    public static String readStringField(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::readBundle);
    }

    public static Bundle readBundleField(Parcel parcel, int header) {
        return readBundle(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::readStrongBinder);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return readBinder(parcel, header);
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return readBinder(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::createByteArray);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::createStringArray);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return readVariable(parcel, header, Parcel::createStringArrayList);
    }

    public static ArrayList<String> readStringListField(Parcel parcel, int header) {
        return readStringList(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readVariable(parcel, header, creator::createFromParcel);
    }

    public static <T extends Parcelable> T readParcelableField(Parcel parcel, int header,
            Parcelable.Creator<T> creator) {
        return readParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header,
            Parcelable.Creator<T> creator) {
        return readParcelable(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readVariable(parcel, header, p -> {
            // The count comes first, as writeTypedArray wrote it.
            T[] array = creator.newArray(p.readInt());
            for (int i = 0; i < array.length; i++) {
                int size = p.readInt();
                // A size of 0 leaves the slot null, matching a null element on the write side.
                if (size != 0) {
                    int start = p.dataPosition();
                    array[i] = creator.createFromParcel(p);
                    // Each element is realigned to its own recorded end, so one element's reader
                    // can't shift the next.
                    p.setDataPosition(start + size);
                }
            }
            return array;
        });
    }

    // ---- checks and object helpers (the gms base client's files reach them under this name) ----

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both throw.
        if (android.text.TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            // String.valueOf lets the message be any object, null included.
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Work that owns a handler's state must run on that handler's thread. */
    public static void checkHandlerThread(android.os.Handler handler) {
        // Compares the current thread's looper with the handler's; a thread without a looper never
        // matches.
        if (android.os.Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    public static boolean equal(Object first, Object second) {
        // The identity check covers two nulls and the same object. Otherwise first's equals
        // decides, so a null first with a non-null second gives false.
        return first == second || (first != null && first.equals(second));
    }

    public static boolean isEqual(Object first, Object second) {
        return equal(first, second);
    }

    public static gms.auth.ToStringHelper toStringHelper(Object target) {
        return new gms.auth.ToStringHelper(target, null);
    }

    /** A watch: the device kind where account and store pages are not at hand. */
    public static boolean isPlatformAvailable(android.content.Context context) {
        return context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_WATCH);
    }
}

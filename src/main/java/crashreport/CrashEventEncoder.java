/*
 * Serializes a crash event and related app records into a binary stream in the protobuf wire
 * style, through a Counter that writes tags, varints and typed fields. Each nested message goes
 * out as a tag, a varint byte length, then its fields, so each write method that nests a message
 * pairs with a size method that must add up exactly the same fields under the same conditions.
 * writeEvent drives the main path: it first totals the size from the size helpers, then writes the
 * header and the thread and exception data through writeThreadTrace, writeFrame and
 * writeExceptionChain. It finishes with identifiers, custom attributes, device fields and the
 * optional log.
 */
package crashreport;

import android.app.ActivityManager;

import app.ads2.ByteString;
import logging.Logger;
import app.stacktrace.ThrowableSnapshot;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holds no mutable state: the two constants are shared, and each method works only on the Counter
 * and the arguments passed in.
 */
public class CrashEventEncoder {
    /**
     * Written twice in the default-fields message of writeEvent and counted the same way by
     * sizeOfDefaultFields.
     */
    public static final ByteString ZERO = ByteString.copyFromUtf8("0");
    /**
     * Written as field 8 of the module info only when a model string is given.
     */
    public static final ByteString UNITY_FRAMEWORK = ByteString.copyFromUtf8("Unity");

    /**
     * Gives the body length of the device-fields message that writeEvent writes under field 5. Its
     * conditions must match those writes: battery only when non-null, then orientation, UI flag,
     * process state, storage and RAM always.
     */
    public static int computeEventFieldsSize(Float batteryLevel, int screenOrientation, boolean isUiOnSurface, int processState, long internalStorage, long availableRam) {
        int size = 0;
        if (batteryLevel != null) {
            // fixed32 float: tag plus four bytes
            size = 0 + Counter.computeTagSize(1) + 4;
        }
        // Field 2 is sized as a raw tag plus the encodeEnumValue varint because writeEvent writes
        // it with raw varints rather than writeEnum.
        return size + Counter.computeTagSize(2) + Counter.computeRawVarint32Size(Counter.encodeEnumValue(screenOrientation)) + Counter.computeBoolSize(3, isUiOnSurface) + Counter.computeUInt32Size(4, processState) + Counter.computeUInt64Size(5, internalStorage) + Counter.computeUInt64Size(6, availableRam);
    }

    /**
     * Writes one stack frame as a nested message under fieldNumber, with its length taken from
     * sizeOfFrame, so any field added here must also be added there under the same condition.
     */
    public static void writeFrame(Counter sizeCounterObj, int fieldNumber, StackTraceElement frame, boolean isCrashedFrame) throws IOException {
        // length-delimited tag for the given field
        sizeCounterObj.writeRawVarint32((fieldNumber << 3) | 2);
        sizeCounterObj.writeRawVarint32(sizeOfFrame(frame, isCrashedFrame));
        // Field 1 carries the line number only for native frames, clamped at zero, so a native
        // frame reporting -2 gives 0. Java frames write 0 here and put a positive line number in
        // field 4 instead.
        sizeCounterObj.writeUInt64(1, frame.isNativeMethod() ? Math.max(frame.getLineNumber(), 0) : 0L);
        sizeCounterObj.writeBytes(2, ByteString.copyFromUtf8(frame.getClassName() + "." + frame.getMethodName()));
        // A null file name skips field 3, and sizeOfFrame skips it under the same test.
        if (frame.getFileName() != null) {
            sizeCounterObj.writeBytes(3, ByteString.copyFromUtf8(frame.getFileName()));
        }
        // Zero or negative Java line numbers are left out rather than written as 0.
        if (!frame.isNativeMethod() && frame.getLineNumber() > 0) {
            sizeCounterObj.writeUInt64(4, frame.getLineNumber());
        }
        // Frames of the exception chain and of the crashing thread get the flag value; frames of
        // other threads write 0.
        sizeCounterObj.writeUInt32(5, isCrashedFrame ? 4 : 0);
    }

    /**
     * Writes module info as field 7: the four app strings always, the framework name and model
     * only when model is non-null, and the code-type enum last. The length prefix is summed inline
     * from the same fields before any of them is written.
     */
    public static void writeModuleInfo(Counter sizeCounterObj, String appIdentifier, String appBundleId, String appBundleBuild, String appBundleSoId, int appCodeType, String model) throws IOException {
        ByteString appIdentifierBytes = ByteString.copyFromUtf8(appIdentifier);
        ByteString appBundleId2 = ByteString.copyFromUtf8(appBundleId);
        ByteString appBundleBuild2 = ByteString.copyFromUtf8(appBundleBuild);
        ByteString appBundleSoId2 = ByteString.copyFromUtf8(appBundleSoId);
        ByteString model2 = model != null ? ByteString.copyFromUtf8(model) : null;
        sizeCounterObj.writeTag(7, 2);
        int size = Counter.computeBytesSize(1, appIdentifierBytes) + 0 + Counter.computeBytesSize(2, appBundleId2) + Counter.computeBytesSize(3, appBundleBuild2) + Counter.computeBytesSize(6, appBundleSoId2);
        // With a model, fields 8 and 9 are both counted; without one, neither is, matching the
        // conditional writes below.
        int fullSize = model2 != null ? size + Counter.computeBytesSize(8, UNITY_FRAMEWORK) + Counter.computeBytesSize(9, model2) : size;
        // The enum size is added here so the prefix covers every field written below, including
        // field 10.
        sizeCounterObj.writeRawVarint32(Counter.computeEnumSize(10, appCodeType) + fullSize);
        sizeCounterObj.writeBytes(1, appIdentifierBytes);
        sizeCounterObj.writeBytes(2, appBundleId2);
        sizeCounterObj.writeBytes(3, appBundleBuild2);
        sizeCounterObj.writeBytes(6, appBundleSoId2);
        if (model2 != null) {
            sizeCounterObj.writeBytes(8, UNITY_FRAMEWORK);
            sizeCounterObj.writeBytes(9, model2);
        }
        sizeCounterObj.writeEnum(10, appCodeType);
    }

    /**
     * Writes a complete event as field 10. otherStackTraces must hold at least as many arrays as
     * otherThreads, paired by index. The maps and arrays must not change during the call, because
     * sizes are computed first and the same inputs are then walked again to write.
     */
    public static void writeEvent(Counter sizeCounterObj, long eventTime, String eventType, ThrowableSnapshot throwable, Thread thread, StackTraceElement[] stackTrace, Thread[] otherThreads, List<StackTraceElement[]> otherStackTraces, int maxDepth, Map<String, String> customAttributes, byte[] logData, ActivityManager.RunningAppProcessInfo processInfo, int processState, String appMd5Hex, String appBundleHash, Float batteryLevel, int screenOrientation, boolean isUiOnSurface, long internalStorage, long availableRam) throws IOException {
        ByteString md5Bytes = ByteString.copyFromUtf8(appMd5Hex);
        ByteString logBytes = null;
        // Hyphens are stripped before encoding, so a hash like ab-cd is stored as abcd; a null
        // hash leaves field 4 out of the identifiers.
        ByteString bundleHashBytes = appBundleHash == null ? null : ByteString.copyFromUtf8(appBundleHash.replace("-", ""));
        // Null log data drops field 6 entirely, and the log message is then the only trace of it.
        if (logData != null) {
            logBytes = ByteString.copyFrom(logData);
        } else {
            Logger.DEFAULT.log("No log data to include with this event.");
        }
        sizeCounterObj.writeTag(10, 2);
        // The length prefix sums four parts: time and type, the event body under field 3, the
        // device fields under field 5, and the log under field 6 when present. Each nested part
        // adds its tag, its length varint and its body.
        int headerSize = Counter.computeUInt64Size(1, eventTime) + 0 + Counter.computeBytesSize(2, ByteString.copyFromUtf8(eventType));
        int sizeOfEvent = sizeOfEvent(throwable, thread, stackTrace, otherThreads, otherStackTraces, maxDepth, md5Bytes, bundleHashBytes, customAttributes, processInfo, processState);
        int withEventSize = headerSize + Counter.computeTagSize(3) + Counter.computeRawVarint32Size(sizeOfEvent) + sizeOfEvent;
        int computeEventFieldsSize = computeEventFieldsSize(batteryLevel, screenOrientation, isUiOnSurface, processState, internalStorage, availableRam);
        int totalSize = withEventSize + Counter.computeTagSize(5) + Counter.computeRawVarint32Size(computeEventFieldsSize) + computeEventFieldsSize;
        if (logBytes != null) {
            int sizeOfLogBytes = sizeOfLogBytes(logBytes);
            totalSize += Counter.computeTagSize(6) + Counter.computeRawVarint32Size(sizeOfLogBytes) + sizeOfLogBytes;
        }
        sizeCounterObj.writeRawVarint32(totalSize);
        sizeCounterObj.writeUInt64(1, eventTime);
        sizeCounterObj.writeBytes(2, ByteString.copyFromUtf8(eventType));
        sizeCounterObj.writeTag(3, 2);
        // The event body length is recomputed from the same inputs as sizeOfEvent above, so it
        // equals the value already folded into totalSize.
        sizeCounterObj.writeRawVarint32(sizeOfEvent(throwable, thread, stackTrace, otherThreads, otherStackTraces, maxDepth, md5Bytes, bundleHashBytes, customAttributes, processInfo, processState));
        sizeCounterObj.writeTag(1, 2);
        // Threads message: crashing thread, other threads, exception chain, default fields and
        // identifiers, in the order sizeOfThreads adds them.
        sizeCounterObj.writeRawVarint32(sizeOfThreads(throwable, thread, stackTrace, otherThreads, otherStackTraces, maxDepth, md5Bytes, bundleHashBytes));
        // The crashing thread is written first with 4 in its field 2 and crash-flagged frames;
        // each other thread gets 0 and unflagged frames.
        writeThreadTrace(sizeCounterObj, thread, stackTrace, 4, true);
        int length = otherThreads.length;
        int index = 0;
        while (index < length) {
            // get(index) throws if otherStackTraces is shorter than otherThreads.
            writeThreadTrace(sizeCounterObj, otherThreads[index], otherStackTraces.get(index), 0, false);
            index++;
        }
        // The chain starts at depth 1 under field 2 of the threads message.
        writeExceptionChain(sizeCounterObj, throwable, 1, maxDepth, 2);
        sizeCounterObj.writeTag(3, 2);
        // Default-fields message: two ZERO strings and a zero number, sized by
        // sizeOfDefaultFields.
        sizeCounterObj.writeRawVarint32(sizeOfDefaultFields());
        sizeCounterObj.writeBytes(1, ZERO);
        sizeCounterObj.writeBytes(2, ZERO);
        sizeCounterObj.writeUInt64(3, 0L);
        sizeCounterObj.writeTag(4, 2);
        // Identifiers: two zero fields, the MD5 hex, and the stripped bundle hash only when
        // present, mirroring sizeOfIdentifiers.
        sizeCounterObj.writeRawVarint32(sizeOfIdentifiers(md5Bytes, bundleHashBytes));
        sizeCounterObj.writeUInt64(1, 0L);
        sizeCounterObj.writeUInt64(2, 0L);
        sizeCounterObj.writeBytes(3, md5Bytes);
        if (bundleHashBytes != null) {
            sizeCounterObj.writeBytes(4, bundleHashBytes);
        }
        // Each attribute becomes its own field-2 entry message holding key and value. An empty or
        // null map writes none, and sizeOfEvent adds nothing for an empty map either.
        if (customAttributes != null && !customAttributes.isEmpty()) {
            for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                sizeCounterObj.writeTag(2, 2);
                sizeCounterObj.writeRawVarint32(sizeOfEntry(entry.getKey(), entry.getValue()));
                sizeCounterObj.writeBytes(1, ByteString.copyFromUtf8(entry.getKey()));
                String value = entry.getValue();
                // A null value is written as an empty string, the same substitution sizeOfEntry
                // makes.
                if (value == null) {
                    value = "";
                }
                sizeCounterObj.writeBytes(2, ByteString.copyFromUtf8(value));
            }
        }
        if (processInfo != null) {
            // true unless the process runs at foreground importance
            sizeCounterObj.writeBool(3, processInfo.importance != 100);
        }
        // processState is written here as field 4 of the event body and again as field 4 of the
        // device fields.
        sizeCounterObj.writeUInt32(4, processState);
        sizeCounterObj.writeTag(5, 2);
        sizeCounterObj.writeRawVarint32(computeEventFieldsSize(batteryLevel, screenOrientation, isUiOnSurface, processState, internalStorage, availableRam));
        // The battery field is written by hand as a fixed32 rather than through a typed write
        // method.
        if (batteryLevel != null) {
            float floatValue = batteryLevel.floatValue();
            // tag of field 1 as fixed32, then the float in little-endian order
            sizeCounterObj.writeRawVarint32(13);
            int floatToRawIntBits = Float.floatToRawIntBits(floatValue);
            // For 1.0f the raw bits are 0x3F800000, so the bytes go out as 00 00 80 3F.
            sizeCounterObj.writeRawByte(floatToRawIntBits & 255);
            sizeCounterObj.writeRawByte((floatToRawIntBits >> 8) & 255);
            sizeCounterObj.writeRawByte((floatToRawIntBits >> 16) & 255);
            sizeCounterObj.writeRawByte((floatToRawIntBits >> 24) & 255);
        }
        // tag of field 2 as varint
        sizeCounterObj.writeRawVarint32(16);
        sizeCounterObj.writeRawVarint32(Counter.encodeEnumValue(screenOrientation));
        sizeCounterObj.writeBool(3, isUiOnSurface);
        sizeCounterObj.writeUInt32(4, processState);
        sizeCounterObj.writeUInt64(5, internalStorage);
        sizeCounterObj.writeUInt64(6, availableRam);
        // The log is wrapped in its own field-6 message holding the bytes as field 1, so its
        // prefix is sizeOfLogBytes, not the raw log length.
        if (logBytes != null) {
            sizeCounterObj.writeTag(6, 2);
            sizeCounterObj.writeRawVarint32(sizeOfLogBytes(logBytes));
            sizeCounterObj.writeBytes(1, logBytes);
        }
    }

    /**
     * Writes one throwable as a nested message and recurses into its cause under field 6 while
     * depth is below maxDepth; depth 1 is the outermost throwable.
     */
    public static void writeExceptionChain(Counter sizeCounterObj, ThrowableSnapshot throwable, int depth, int maxDepth, int fieldNumber) throws IOException {
        sizeCounterObj.writeRawVarint32((fieldNumber << 3) | 2);
        sizeCounterObj.writeRawVarint32(sizeOfExceptionChain(throwable, depth, maxDepth));
        sizeCounterObj.writeBytes(1, ByteString.copyFromUtf8(throwable.className));
        String str = throwable.message;
        if (str != null) {
            sizeCounterObj.writeBytes(3, ByteString.copyFromUtf8(str));
        }
        // Each frame of each throwable in the chain is written with the crash flag set.
        for (StackTraceElement stackTraceElement : throwable.stackTrace) {
            writeFrame(sizeCounterObj, 4, stackTraceElement, true);
        }
        ThrowableSnapshot throwableSnapshot = throwable.cause;
        if (throwableSnapshot != null) {
            // With maxDepth 2 and a chain A to B to C to D, A is written at depth 1 and B at depth
            // 2. Since 2 is not below 2, B's causes C and D are only counted, and 2 is written in
            // field 7.
            if (depth < maxDepth) {
                writeExceptionChain(sizeCounterObj, throwableSnapshot, depth + 1, maxDepth, 6);
                // Returning here means field 7 appears only on the deepest written throwable.
                return;
            }
            // causes past the depth limit are only counted
            int causeCount = 0;
            while (throwableSnapshot != null) {
                throwableSnapshot = throwableSnapshot.cause;
                causeCount++;
            }
            sizeCounterObj.writeUInt32(7, causeCount);
        }
    }

    /**
     * Writes a field-8 message holding a fixed enum value 3, the two strings and the boolean. The
     * length is summed inline from the same four fields.
     */
    public static void writeProcessState(Counter sizeCounterObj, String appIdentifier, String appBundleId, boolean appBundleBuild) throws IOException {
        ByteString appIdentifierBytes = ByteString.copyFromUtf8(appIdentifier);
        ByteString appBundleId2 = ByteString.copyFromUtf8(appBundleId);
        sizeCounterObj.writeTag(8, 2);
        sizeCounterObj.writeRawVarint32(Counter.computeEnumSize(1, 3) + 0 + Counter.computeBytesSize(2, appIdentifierBytes) + Counter.computeBytesSize(3, appBundleId2) + Counter.computeBoolSize(4, appBundleBuild));
        sizeCounterObj.writeEnum(1, 3);
        sizeCounterObj.writeBytes(2, appIdentifierBytes);
        sizeCounterObj.writeBytes(3, appBundleId2);
        sizeCounterObj.writeBool(4, appBundleBuild);
    }

    /**
     * Must match the three writes that follow the default-fields tag in writeEvent.
     */
    public static int sizeOfDefaultFields() {
        return Counter.computeBytesSize(1, ZERO) + 0 + Counter.computeBytesSize(2, ZERO) + Counter.computeUInt64Size(3, 0L);
    }

    /**
     * Body size of the field-6 log message: the log bytes as field 1, with their own tag and
     * length.
     */
    public static int sizeOfLogBytes(ByteString model) {
        return Counter.computeBytesSize(1, model);
    }

    /**
     * debugObject receives the MD5 bytes counted as field 3, and appMd5Hex receives the optional
     * bundle hash, counted as field 4 only when non-null.
     */
    public static int sizeOfIdentifiers(ByteString debugObject, ByteString appMd5Hex) {
        int addressSize = Counter.computeUInt64Size(1, 0L);
        int size = addressSize + Counter.computeUInt64Size(2, 0L) + Counter.computeBytesSize(3, debugObject);
        return appMd5Hex != null ? size + Counter.computeBytesSize(4, appMd5Hex) : size;
    }

    /**
     * Mirrors writeExceptionChain: class name, optional message, each frame with tag and length,
     * then either the nested cause or the count of causes past maxDepth.
     */
    public static int sizeOfExceptionChain(ThrowableSnapshot throwable, int depth, int maxDepth) {
        int size = Counter.computeBytesSize(1, ByteString.copyFromUtf8(throwable.className)) + 0;
        String str = throwable.message;
        if (str != null) {
            size += Counter.computeBytesSize(3, ByteString.copyFromUtf8(str));
        }
        for (StackTraceElement stackTraceElement : throwable.stackTrace) {
            int sizeOfFrame = sizeOfFrame(stackTraceElement, true);
            size += Counter.computeTagSize(4) + Counter.computeRawVarint32Size(sizeOfFrame) + sizeOfFrame;
        }
        ThrowableSnapshot throwableSnapshot = throwable.cause;
        if (throwableSnapshot != null) {
            if (depth < maxDepth) {
                int sizeOfExceptionChain = sizeOfExceptionChain(throwableSnapshot, depth + 1, maxDepth);
                size += Counter.computeTagSize(6) + Counter.computeRawVarint32Size(sizeOfExceptionChain) + sizeOfExceptionChain;
            } else {
                int i = 0;
                while (throwableSnapshot != null) {
                    throwableSnapshot = throwableSnapshot.cause;
                    i++;
                }
                size += Counter.computeUInt32Size(7, i);
            }
        }
        return size;
    }

    /**
     * Adds up the threads message in write order: crashing thread, each other thread, exception
     * chain, default fields and identifiers, each with tag, length varint and body. Other threads
     * are paired with stack traces by index.
     */
    public static int sizeOfThreads(ThrowableSnapshot throwable, Thread thread, StackTraceElement[] stackTrace, Thread[] otherThreads, List<StackTraceElement[]> otherStackTraces, int maxDepth, ByteString md5Bytes, ByteString bundleHashBytes) {
        int sizeOfThread = sizeOfThread(thread, stackTrace, 4, true);
        int size = 0 + Counter.computeTagSize(1) + Counter.computeRawVarint32Size(sizeOfThread) + sizeOfThread;
        for (int i3 = 0; i3 < otherThreads.length; i3++) {
            int sizeOfThread2 = sizeOfThread(otherThreads[i3], otherStackTraces.get(i3), 0, false);
            size += Counter.computeTagSize(1) + Counter.computeRawVarint32Size(sizeOfThread2) + sizeOfThread2;
        }
        int sizeOfExceptionChain = sizeOfExceptionChain(throwable, 1, maxDepth);
        int withExceptionSize = size + Counter.computeTagSize(2) + Counter.computeRawVarint32Size(sizeOfExceptionChain) + sizeOfExceptionChain;
        int sizeOfDefaultFields = sizeOfDefaultFields();
        int withDefaultsSize = withExceptionSize + Counter.computeTagSize(3) + Counter.computeRawVarint32Size(sizeOfDefaultFields) + sizeOfDefaultFields;
        int sizeOfIdentifiers = sizeOfIdentifiers(md5Bytes, bundleHashBytes);
        return withDefaultsSize + Counter.computeTagSize(3) + Counter.computeRawVarint32Size(sizeOfIdentifiers) + sizeOfIdentifiers;
    }

    /**
     * appVersion receives processState from writeEvent and sizes field 4. Custom attributes are
     * sized for any non-null map, which adds nothing when the map is empty.
     */
    public static int sizeOfEvent(ThrowableSnapshot throwable, Thread thread, StackTraceElement[] stackTrace, Thread[] otherThreads, List<StackTraceElement[]> otherStackTraces, int maxDepth, ByteString md5Bytes, ByteString bundleHashBytes, Map<String, String> customAttributes, ActivityManager.RunningAppProcessInfo processInfo, int appVersion) {
        int sizeOfThreads = sizeOfThreads(throwable, thread, stackTrace, otherThreads, otherStackTraces, maxDepth, md5Bytes, bundleHashBytes);
        int sizeOfEvent = 0 + Counter.computeTagSize(1) + Counter.computeRawVarint32Size(sizeOfThreads) + sizeOfThreads;
        if (customAttributes != null) {
            for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
                int sizeOfEntry = sizeOfEntry(entry.getKey(), entry.getValue());
                sizeOfEvent += Counter.computeTagSize(2) + Counter.computeRawVarint32Size(sizeOfEntry) + sizeOfEntry;
            }
        }
        if (processInfo != null) {
            sizeOfEvent += Counter.computeBoolSize(3, processInfo.importance != 100);
        }
        return sizeOfEvent + Counter.computeUInt32Size(4, appVersion);
    }

    /**
     * Computes the frame body length that writeFrame writes after its tag, using the same
     * conditions for fields 3 and 4.
     */
    public static int sizeOfFrame(StackTraceElement stackElement, boolean isCrashFrame) {
        int size = Counter.computeUInt64Size(1, stackElement.isNativeMethod() ? Math.max(stackElement.getLineNumber(), 0) : 0L) + 0 + Counter.computeBytesSize(2, ByteString.copyFromUtf8(stackElement.getClassName() + "." + stackElement.getMethodName()));
        if (stackElement.getFileName() != null) {
            size += Counter.computeBytesSize(3, ByteString.copyFromUtf8(stackElement.getFileName()));
        }
        if (!stackElement.isNativeMethod() && stackElement.getLineNumber() > 0) {
            size += Counter.computeUInt64Size(4, stackElement.getLineNumber());
        }
        return size + Counter.computeUInt32Size(5, isCrashFrame ? 2 : 0);
    }

    /**
     * A null value counts as an empty string, so the entry still carries a zero-length field 2.
     */
    public static int sizeOfEntry(String key, String value) {
        return Counter.computeBytesSize(1, ByteString.copyFromUtf8(key)) + Counter.computeBytesSize(2, ByteString.copyFromUtf8(value == null ? "" : value));
    }

    /**
     * Thread message body: name, the field-2 value, then each frame as a field-3 message with the
     * flag b applied to all of them. writeThreadTrace writes exactly these fields.
     */
    public static int sizeOfThread(Thread thr, StackTraceElement[] frames, int importance, boolean b) {
        int nameSize = Counter.computeBytesSize(1, ByteString.copyFromUtf8(thr.getName()));
        int size = nameSize + Counter.computeUInt32Size(2, importance);
        for (StackTraceElement stackTraceElement : frames) {
            int sizeOfFrame = sizeOfFrame(stackTraceElement, b);
            size += Counter.computeTagSize(3) + Counter.computeRawVarint32Size(sizeOfFrame) + sizeOfFrame;
        }
        return size;
    }

    /**
     * Lets writeAppDetails keep absent strings as null so they are skipped instead of written
     * empty.
     */
    public static ByteString toNullableByteString(String str) {
        if (str == null) {
            return null;
        }
        return ByteString.copyFromUtf8(str);
    }

    /**
     * Writes a field-7 message that wraps a field-5 message, which holds the string as field 2.
     * The outer length counts the inner tag, the inner length varint and the inner body.
     */
    public static void writeNestedString(Counter sizeCounterObj, String str) throws IOException {
        ByteString bytes = ByteString.copyFromUtf8(str);
        sizeCounterObj.writeTag(7, 2);
        int valueSize = Counter.computeBytesSize(2, bytes);
        sizeCounterObj.writeRawVarint32(Counter.computeTagSize(5) + Counter.computeRawVarint32Size(valueSize) + valueSize);
        sizeCounterObj.writeTag(5, 2);
        sizeCounterObj.writeRawVarint32(valueSize);
        sizeCounterObj.writeBytes(2, bytes);
    }

    /**
     * Writes only three bare fields: str2 as field 1, then str as field 2, then j. The caller must
     * write any enclosing tag and length first.
     */
    public static void writeNamedCounter(Counter sizeCounterObj, String str, String str2, long j) throws IOException {
        sizeCounterObj.writeBytes(1, ByteString.copyFromUtf8(str2));
        sizeCounterObj.writeBytes(2, ByteString.copyFromUtf8(str));
        sizeCounterObj.writeUInt64(3, j);
    }

    /**
     * Field-6 message in which a null first string becomes empty and is always written. Null
     * second or third strings are left out of both the size and the write.
     */
    public static void writeAppDetails(Counter sizeCounterObj, String str, String str2, String str3) throws IOException {
        if (str == null) {
            str = "";
        }
        ByteString firstBytes = ByteString.copyFromUtf8(str);
        ByteString secondBytes = toNullableByteString(str2);
        ByteString thirdBytes = toNullableByteString(str3);
        int size = Counter.computeBytesSize(1, firstBytes) + 0;
        if (str2 != null) {
            size += Counter.computeBytesSize(2, secondBytes);
        }
        if (str3 != null) {
            size += Counter.computeBytesSize(3, thirdBytes);
        }
        sizeCounterObj.writeTag(6, 2);
        sizeCounterObj.writeRawVarint32(size);
        sizeCounterObj.writeBytes(1, firstBytes);
        if (str2 != null) {
            sizeCounterObj.writeBytes(2, secondBytes);
        }
        if (str3 != null) {
            sizeCounterObj.writeBytes(3, thirdBytes);
        }
    }

    /**
     * The length prefix comes from sizeOfThread with the same arguments, so the stack trace array
     * must not change between that call and the frame loop.
     */
    public static void writeThreadTrace(Counter sizeCounterObj, Thread thread, StackTraceElement[] stackTrace, int field6Value, boolean isCrashingThread) throws IOException {
        sizeCounterObj.writeTag(1, 2);
        sizeCounterObj.writeRawVarint32(sizeOfThread(thread, stackTrace, field6Value, isCrashingThread));
        sizeCounterObj.writeBytes(1, ByteString.copyFromUtf8(thread.getName()));
        sizeCounterObj.writeUInt32(2, field6Value);
        for (StackTraceElement stackTraceElement : stackTrace) {
            writeFrame(sizeCounterObj, 3, stackTraceElement, isCrashingThread);
        }
    }
}

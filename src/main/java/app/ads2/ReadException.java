/*
 * An unchecked exception with static factories, one for each way a parse can fail. Each factory
 * returns a new instance with a fixed message instead of throwing it, so a caller writes throw
 * ReadException.truncatedMessage().
 */
package app.ads2;

/** Thrown when bytes can't be read as a protocol message. */
public class ReadException extends RuntimeException {
    /**
     * Also used directly with a custom message, as Registry.checkInitialized does with the text of
     * a MissingFieldsException.
     */
    public ReadException(String message) {
        super(message);
    }

    public static ReadException truncatedMessage() {
        return new ReadException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static ReadException negativeSize() {
        return new ReadException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ReadException malformedVarint() {
        return new ReadException("CodedInputStream encountered a malformed varint.");
    }

    public static ReadException invalidTag() {
        return new ReadException("Protocol message contained an invalid tag (zero).");
    }

    public static ReadException invalidEndTag() {
        return new ReadException("Protocol message end-group tag did not match expected tag.");
    }

    public static ReadException invalidWireType() {
        return new ReadException("Protocol message tag had invalid wire type.");
    }

    public static ReadException recursionLimitExceeded() {
        return new ReadException("Protocol message had too many levels of nesting.");
    }

    public static ReadException invalidUtf8() {
        return new ReadException("Protocol message had invalid UTF-8.");
    }

    /**
     * A generic message for failures that fit none of the specific factories above.
     */
    public static ReadException parseFailure() {
        return new ReadException("Failed to parse the message.");
    }
}

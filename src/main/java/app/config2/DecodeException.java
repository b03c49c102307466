package app.config2;

/** Bytes that can't be read as a protocol message (app.ads2.ReadException, under this name here). */
public class DecodeException extends app.ads2.ReadException {
    public DecodeException(String message) {
        super(message);
    }
}

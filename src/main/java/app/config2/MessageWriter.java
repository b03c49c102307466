package app.config2;

/** Writes a message's fields in wire format, one call a field (the extension schema's output). */
public interface MessageWriter {
}

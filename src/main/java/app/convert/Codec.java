package app.convert;

import java.io.IOException;

/** Turns a response's payload into its value ({@link ConverterWrapper} wraps one). */
public interface Codec {
    Object decode(Payload payload) throws IOException;

    /** What a response carries, before decoding. */
    interface Payload {
    }
}

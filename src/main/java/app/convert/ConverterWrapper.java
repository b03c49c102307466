/*
 * Wraps a Codec so any value given to convert is cast to Codec.Payload and decoded.
 */
package app.convert;

import java.io.IOException;

public final class ConverterWrapper {
    public final Codec converter;

    public Object convert(Object value) throws IOException {
        return converter.decode((Codec.Payload) value);
    }

    public ConverterWrapper(Codec codec) {
        converter = codec;
    }
}

/*
 * Encodes and decodes UTF-8 by passing each call to a Utf8Processor. The no-argument constructor
 * uses a SafeProcessor.
 */
package app.config2;

import app.ads2.SafeProcessor;
import app.ads2.Utf8Processor;

/** UTF-8 through the runtime's array-indexing processor ({@link SafeProcessor}). */
public class SafeEncoder extends Encoder {
    public final Utf8Processor processor;

    public SafeEncoder() {
        this(new SafeProcessor());
    }

    public SafeEncoder(Utf8Processor processor) {
        this.processor = processor;
    }

    @Override
    public final int encodeUtf8(CharSequence utf8, byte[] bytes, int offset, int length) {
        // The returned int is whatever the processor's encode returns.
        return processor.encode(utf8, bytes, offset, length);
    }

    @Override
    public final int partialIsValid(int state, byte[] bytes, int offset, int length) {
        // The processor expects an end index, not a length, so offset + length becomes the
        // exclusive end. For example, offset 4 and length 10 check bytes 4 through 13.
        return processor.update(state, bytes, offset, offset + length);
    }

    @Override
    public final String decode(byte[] bytes, int index, int size) {
        return processor.decode(bytes, index, size);
    }
}

package be;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * A strict UTF-8 decoder per thread: bytes that are no UTF-8 are reported, not replaced, so that
 * a broken text frame is refused.
 */
public class DecoderThreadLocal extends ThreadLocal<CharsetDecoder> {
    @Override
    protected CharsetDecoder initialValue() {
        return Charset.forName("UTF-8").newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
    }
}

package be;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;

/**
 * Sink that decodes each chunk as it arrives and accumulates the text. The
 * actual decoding behaviour depends on the implementation of the used
 * <code>CharsetDecoder</code>.
 */
public class TextDecoderSink implements ByteSink {

	/**
	 * One decoder per thread, because a CharsetDecoder must not be used concurrently.
	 */
	public static ThreadLocal<CharsetDecoder> decoder = new DecoderThreadLocal();

	public StringBuilder text = new StringBuilder();
	public ByteBuffer pendingBytes;

	static {
		new DecoderInitializer();
	}

	@Override
	public boolean append(byte[] buffer) {
		String decodeMore = null;

		try {
			ByteBuffer input = ByteBuffer.wrap(buffer);
			// Each chunk is decoded as complete input, so a multibyte character split across
			// chunks fails or is replaced, depending on decoder settings.
			decodeMore = decoder.get().decode(input).toString();
		} catch (CharacterCodingException e) {
			// undecodable chunk: rejected below
		}

		// Null means decoding threw, so the chunk is rejected and the text stays unchanged.
		if (decodeMore != null) {
			text.append(decodeMore);
			return true;
		}

		return false;
	}

	@Override
	public DecodedPayload build() {
		if (pendingBytes != null) {
			// There wasn't enough data to properly decode this payload.
			return null;
		}

		return new DecodedPayload(text.toString());
	}

}

/*
 * Buffers each appended byte array by reference and keeps a running total of their lengths. build
 * then copies the chunks, in append order, into one array of that total size and wraps it in a
 * DecodedPayload.
 */
package be;

import java.util.ArrayList;
import java.util.List;

public class ByteChunkSink implements ByteSink {

	public int length = 0;
	public List<byte[]> chunks = new ArrayList<byte[]>();

	@Override
	public DecodedPayload build() {
		byte[] consolidated = new byte[length];

		int collected = 0;
		for (int i = 0; i < chunks.size(); i++) {
			byte[] part = chunks.get(i);
			System.arraycopy(part, 0, consolidated, collected, part.length);
			collected += part.length;
		}

		return new DecodedPayload(consolidated);
	}

	@Override
	public boolean append(byte[] buffer) {
		chunks.add(buffer);
		length += buffer.length;
		return true;
	}

}

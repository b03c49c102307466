/*
 * Pushback stream that, when closed, first releases the owning holder's resource and then closes
 * the wrapped stream, all under the stream's lock.
 */
package app.ads2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class ClosingPushbackInputStream extends PushbackInputStream {
	public final StreamHolder owner;

	@Override
	public final synchronized void close() throws IOException {
		owner.resource.release();

		super.close();
	}

	public ClosingPushbackInputStream(StreamHolder in, InputStream stream, int size) {
		super(stream, size);
		owner = in;
	}
}

/*
 * Takes buffers and ignores them: parseBuffer reads nothing and leaves the buffer as it was.
 */
package app.ads2;

import java.nio.ByteBuffer;

public final class SilentBufferSink extends MemoryMappedBuffer
{
	public SilentBufferSink(final String name)
	{
		super(name);
	}
	@Override
	public final void parseBuffer(final ByteBuffer byteBuffer)
	{
	}
}

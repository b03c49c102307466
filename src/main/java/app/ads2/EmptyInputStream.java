/*
 * Input stream that ignores the given file and reports end of stream on every single-byte read.
 */
package app.ads2;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream
{
	public EmptyInputStream (FileHandle file)
	{
	}

	@Override
	public final int read ()
	{
		return -1;
	}
}

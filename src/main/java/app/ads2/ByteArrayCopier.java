package app.ads2;

/**
 *
 * Title: ByteArrayCopier<br>
 * Description: Implementation of the <code>ByteTransform2</code> interface that
 * copies the specified ranges into newly allocated byte arrays.<br>
 */

public final class ByteArrayCopier implements ByteTransform2 {

	public ByteArrayCopier(ByteSequenceIterator iterator) // iterator : not needed
	{
	}

	@Override
	public final byte[] transform(byte[] src, int start, int length) // src : byte array ; start : array start index ; length : subsequence length
	{
		// Always allocates a new array of exactly length bytes; System.arraycopy throws if start
		// or length fall outside src.
		byte[] subsequence = new byte[length];
		System.arraycopy(src, start, subsequence, 0, length);
		return subsequence;
	}

}

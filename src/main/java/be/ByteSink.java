package be;

public interface ByteSink {

	/**
	 * Assembles everything appended so far into one payload; implementations may return null.
	 */
	DecodedPayload build();

	/**
	 * Consumes a chunk of bytes.
	 *
	 * Returns <code>false</code> if the chunk could not be accepted.
	 */
	boolean append(byte[] buffer);

}

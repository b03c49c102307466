/*
 * Unchecked exception carrying a message and, optionally, an underlying cause.
 */
package be;

public class CodecException extends RuntimeException {

	public CodecException(String message) {
		super(message);
	}

	public CodecException(String message, Throwable cause) {
		super(message, cause);
	}

}

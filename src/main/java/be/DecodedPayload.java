package be;

/**
 * Representation of a decoded payload.
 */
public class DecodedPayload {

	/**
	 * Public and mutable, so callers can read or replace the text directly.
	 */
	public String value;
	
	public DecodedPayload(byte[] bytes) {
		
	}
	
	public DecodedPayload(String value) {
		this.value = value;
	}
}

/*
 * Checked exception for overlay setup failures, carrying only a message string.
 */
package ads.overlay;

public final class OverlayException extends Exception {
	
	public OverlayException(final String message) {
		super(message);
	}
}

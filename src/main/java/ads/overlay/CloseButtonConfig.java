/*
 * Mutable close-button settings read by CloseButtonLayout, with zero padding and size 32 by
 * default.
 */
package ads.overlay;

public final class CloseButtonConfig {
	
	public int paddingRight = 0, paddingBottom = 0, paddingLeft = 0;
	public int buttonSize = 32;

}

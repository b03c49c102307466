/*
 * Single callback that runs when an overlay's close control is clicked, as in CloseButtonLayout.
 */
package ads.overlay;

public abstract interface OverlayCloseListener {

	public abstract void onClose();
}

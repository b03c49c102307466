/*
 * Single no-argument callback interface for reacting when an overlay is dismissed.
 */
package ads.overlay;

public abstract interface OverlayDismissListener {

	public abstract void onDismiss();
}

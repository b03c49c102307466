/*
 * Callbacks an overlay receives for closing, with a reason, and for activity lifecycle stages.
 */
package ads.overlay;

public interface OverlayLifecycle {

	public abstract void onCloseEvent(CloseType closeReason);
	public abstract void onRestart();
	public abstract void onResume();
	public abstract void onPause();
	public abstract void onStop();
}

/*
 * Overlay lifecycle listener that first forwards close, stop and restart events to an optional
 * next listener, then acts on the host web view. Close and stop also call the host's handleClose
 * or handleStop after the forward; restart is only forwarded, and resume and pause do nothing.
 */
package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

public final class ChainedLifecycleListener implements OverlayLifecycle {
    public AdWebView host;
    public OverlayLifecycle next;

    public ChainedLifecycleListener(AdWebView host, OverlayLifecycle next) {
        super();
        this.host = host;
        this.next = next;
    }

    @Override
    public final void onCloseEvent(CloseType closeType) {
        // next may be null, in which case only the host is notified.
        if(this.next != null) {
            this.next.onCloseEvent(closeType);
        }

        this.host.handleClose();
    }

    @Override
    public final void onStop() {
        if(this.next != null) {
            this.next.onStop();
        }

        this.host.handleStop();
    }

    @Override
    public final void onRestart() {
        if(this.next != null) {
            this.next.onRestart();
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }
}

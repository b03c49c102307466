/*
 * Delivers a media format to the owner's callback on whichever thread runs it.
 */
package app.ads2;

public final class DispatchRunnable3 implements Runnable {

    public final ListenerOwner this_registerLifecycleCallbacks;
    public final MediaFormat2 item;


    public DispatchRunnable3(ListenerOwner videoRenderer, MediaFormat2 item) {
        this.this_registerLifecycleCallbacks = videoRenderer;
        this.item = item;
    }

    /**
     * Casts the owner's callback to ExoPlayerAdapter, so any other callback type fails with
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((ExoPlayerAdapter) this.this_registerLifecycleCallbacks.callback).onVideoFormat(this.item);
    }
}

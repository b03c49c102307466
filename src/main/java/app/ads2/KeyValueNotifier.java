/*
 * Runnable that sends its key and value as a message to the owner's event listener.
 */
package app.ads2;

public final class KeyValueNotifier implements Runnable {
    public final String key;

    public final String value;

    public final AdMediaPlayerView owner;

    public KeyValueNotifier(AdMediaPlayerView owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // With no listener set the message is dropped without error.
        if (AdMediaPlayerView.getEventListener(this.owner) != null) {
            AdMediaPlayerView.getEventListener(this.owner).onMessage(this.key, this.value);
        }
    }
}

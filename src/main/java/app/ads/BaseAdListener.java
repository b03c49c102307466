package app.ads;

/**
 * Ad listener: told when an ad closes (onClosed) or fails to load (onFailedToLoad, with the error
 * code); the other events do nothing unless overridden.
 */
public abstract class BaseAdListener {
    public void abstract__3() {
    }

    public void default__3() {
    }

    /** The ad was closed. */
    public void onClosed() {
    }

    public void finally__3() {
    }

    /** The ad failed to load. */
    public void onFailedToLoad(int errorCode) {
    }

    public void package__3() {
    }

    public void private__3() {
    }
}

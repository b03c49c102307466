package Jb;

/**
 * Ad listener: told when an ad closes (extends__3) or fails to load (if__4, with the error code);
 * the other events do nothing unless overridden.
 */
public abstract class for__2 {
    public void abstract__3() {
    }

    public void default__3() {
    }

    /** The ad was closed. */
    public void extends__3() {
    }

    public void finally__3() {
    }

    /** The ad failed to load. */
    public void if__4(int errorCode) {
    }

    public void package__3() {
    }

    public void private__3() {
    }
}

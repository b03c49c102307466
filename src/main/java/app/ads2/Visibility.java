package app.ads2;

/** Whether an ad's web view is closing. */
public interface Visibility {
    boolean isClosing();
}

package holder;

/**
 * Told of the colour confirmed in the colour picker dialog.
 */
public interface HolderCallback {
}

package app.config2;

/** Told when a flag store's values changed. */
public interface FlagsUpdatedListener {
    void onFlagsUpdated();
}

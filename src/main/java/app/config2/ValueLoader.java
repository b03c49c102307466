package app.config2;

/** Loads a value, such as the flags of a content provider. */
public interface ValueLoader {
    Object load();
}

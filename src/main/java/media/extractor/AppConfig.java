package media.extractor;

/** Holds the byte position an extractor asks its caller to continue reading from. */
public final class AppConfig {
    public long position;
}

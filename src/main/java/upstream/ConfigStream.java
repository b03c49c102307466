package upstream;

import java.io.IOException;

/** Holds a read failure that the extractor's inputs declare; nothing here throws it. */
public final class ConfigStream {
    public static class ConfigException extends IOException {
    }
}

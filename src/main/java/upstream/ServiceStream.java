package upstream;

import java.io.IOException;

/** Holds a read failure that the extractor's inputs declare; nothing here throws it. */
public final class ServiceStream {
    public static class ServiceException extends IOException {
    }
}

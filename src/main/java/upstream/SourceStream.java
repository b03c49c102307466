package upstream;

import java.io.IOException;

/** Holds the failure of the data source under an extractor's input ({@code media.extractor.Counter}). */
public final class SourceStream {
    public static class SourceException extends IOException {
        public SourceException(IOException cause) {
            super(cause);
        }
    }
}

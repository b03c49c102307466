package core;

import java.io.IOException;

/** A media container that an extractor can't parse. */
public class ExtractorError extends IOException {
}

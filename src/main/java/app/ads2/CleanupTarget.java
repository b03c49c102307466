package app.ads2;

import media.extractor.Counter;
import media.extractor.ExtractorOutputHandle;

import java.io.IOException;

/**
 * A media extractor as an extractor period holds it: the selector probes each on the input (from
 * its peek start) and inits the first that reads it with the period's output; release frees it
 * once the period is done.
 */
public interface CleanupTarget {
    boolean probe(Counter input) throws IOException, InterruptedException;

    void init(ExtractorOutputHandle output);

    void release();
}

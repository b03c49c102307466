package app.ads2;

/**
 * A media extractor as an extractor period holds it: release frees it once the period is done.
 * (The selector's probe and init wait on ExtractorInput and the output type, which no file has.)
 */
public interface CleanupTarget {
    void release();
}

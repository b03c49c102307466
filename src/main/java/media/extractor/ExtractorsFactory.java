package media.extractor;

/**
 * Interface for objects which can provide instances of {@link Extractor}s.
 */
public interface ExtractorsFactory {

    /**
     * Returns an array of {@link Extractor} instances.
     */
    Extractor[] getExtractors();

}

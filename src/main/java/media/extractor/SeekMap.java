package media.extractor;

/** Maps seek times to the byte positions to read from. */
public interface SeekMap {

    /** The seek points around a time: {@code first} at or before it, {@code second} after it (or the same). */
    final class SeekResult {
        public final SeekPoint first;
        public final SeekPoint second;

        public SeekResult(SeekPoint first, SeekPoint second) {
            this.first = first;
            this.second = second;
        }
    }

    boolean isSeekable();

    long getDurationUs();

    SeekResult getSeekPoints(long timeUs);
}

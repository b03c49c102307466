package media.extractor;

/**
 * Defines a seek point in a media stream.
 */
public final class SeekPoint {

    /**
     * SeekPoint at time and position zero.
     */
    public static final SeekPoint START = new SeekPoint(0, 0);

    /**
     * Time of the seek point, in microseconds.
     */
    public final long timeUs;
    /**
     * Position of the seek point.
     */
    public final long position;

    /**
     * @param timeUs The time of the seek point, in microseconds.
     * @param position The byte position of the seek point.
     */
    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekPoint.class != obj.getClass()) {
            return false;
        }
        SeekPoint other = (SeekPoint) obj;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        return 31 * ((int) timeUs) + (int) position;
    }

}

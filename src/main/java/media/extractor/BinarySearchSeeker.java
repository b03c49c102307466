package media.extractor;

import upstream.ConfigStream;
import upstream.CounterStream;
import upstream.ReadStream;
import upstream.ServiceStream;
import upstream.SourceStream;

import common.Ranges;

import ParcelUtil.ParcelWriter;

import java.io.EOFException;

/**
 * Seeks in a media stream using binary search over the file.
 */
public abstract class BinarySearchSeeker {

    /** Searches the input for a target timestamp. */
    public interface TimestampSeeker {

        /**
         * Called by {@link BinarySearchSeeker} to release all resources inside this instance.
         */
        void release();

        /**
         * Searches for {@code targetTimestamp} in the source, starting at the current position of
         * {@code input}.
         *
         * @param input A {@link Counter} to read data from.
         * @param targetTimestamp The target timestamp
         * @return The result of the seeking search.
         * @throws InterruptedException If the thread is interrupted.
         */
        TimestampSearchResult seek(
                Counter input, long targetTimestamp, SeekOperationParams seekOperationParams)
                throws SourceStream.SourceException, CounterStream.CounterException, ConfigStream.ConfigException,
                ReadStream.ReadException, ServiceStream.ServiceException,
                EOFException, InterruptedException;

    }

    /**
     * State of the seeking search.
     */
    public static class TimestampSearchState {

        /** The time of the target frame. */
        public final long targetTimeUs;

        public final long timeUs;
        public final long timeOffset;

        public long nextPosition;

        /** Start position of the search in the data. */
        public long lowerPosition;
        /** Lowest timestamp of the search window. */
        public long lowerTimeUs;
        /** End position of the search in the data. */
        public long upperPosition;

        /** Highest timestamp of the search window. */
        public long upperTimeUs;

        public TimestampSearchState(
                long timeUs,
                long targetTimeUs,
                long lowerTimeUs,
                long upperTimeUs,
                long lowerPosition,
                long upperPosition,
                long timeOffset) {
            this.timeUs = timeUs;
            this.targetTimeUs = targetTimeUs;
            this.lowerTimeUs = lowerTimeUs;
            this.upperTimeUs = upperTimeUs;
            this.lowerPosition = lowerPosition;
            this.upperPosition = upperPosition;
            this.timeOffset = timeOffset;
            this.nextPosition =
                    interpolatePosition(
                            targetTimeUs, lowerTimeUs, upperTimeUs, lowerPosition, upperPosition, timeOffset);
        }

        public final void updatePosition() {
            nextPosition =
                    interpolatePosition(
                            targetTimeUs, lowerTimeUs, upperTimeUs, lowerPosition, upperPosition, timeOffset);
        }

        public static long interpolatePosition(
                long targetTimeUs,
                long floorTimeUs,
                long ceilingTimeUs,
                long floorPosition,
                long ceilingPosition,
                long timeOffset) {
            if (floorPosition + 1L < ceilingPosition && floorTimeUs + 1L < ceilingTimeUs) {
                long estimatedOffset =
                        (long)
                                ((targetTimeUs - floorTimeUs)
                                        * ((float) (ceilingPosition - floorPosition) / (ceilingTimeUs - floorTimeUs)));
                return Ranges.clamp(
                        estimatedOffset + floorPosition - timeOffset - estimatedOffset / 20L,
                        floorPosition,
                        ceilingPosition - 1L);
            }
            return floorPosition;
        }

    }

    /** Result of a {@link TimestampSeeker#seek(Counter, long, SeekOperationParams)} call. */
    public static final class TimestampSearchResult {

        /** Used to indicate that no timestamp was found. */
        public static final TimestampSearchResult NO_TIMESTAMP =
                new TimestampSearchResult(-3, -9223372036854775807L, -1L);

        /**
         * The target timestamp was found at {@code position}.
         */
        public static TimestampSearchResult foundAt(long position) {
            return new TimestampSearchResult(0, -9223372036854775807L, position);
        }

        /**
         * The target lies after the given time and position.
         */
        public static TimestampSearchResult seekForwardTo(long timeUs, long position) {
            return new TimestampSearchResult(-2, timeUs, position);
        }

        /**
         * The target lies before the given time and position.
         */
        public static TimestampSearchResult seekBackTo(long timeUs, long position) {
            return new TimestampSearchResult(-1, timeUs, position);
        }

        /**
         * Type of the seek result.
         */
        public final int type;

        /**
         * The byte position that belongs to this result.
         */
        public final long position;

        /**
         * The time that belongs to this result.
         */
        public final long timeUs;

        public TimestampSearchResult(int type, long timeUs, long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }

        public static int getType(TimestampSearchResult result) {
            return result.type;
        }

        public static long getPosition(TimestampSearchResult result) {
            return result.position;
        }

        public static long getTimeUs(TimestampSearchResult result) {
            return result.timeUs;
        }

    }

    /**
     * Seek map whose seek points are estimated by interpolation over the whole stream.
     */
    public static class BinarySearchSeekMap implements SeekMap {

        public final SeekTimestampMarker timestampAdjuster;
        public final long durationUs;
        public final long floorTimeUs;
        public final long ceilingTimeUs;
        public final long dataStart;
        public final long dataEnd;
        public final long timeOffset;

        public BinarySearchSeekMap(
                SeekTimestampMarker timestampAdjuster,
                long durationUs,
                long floorTimeUs,
                long ceilingTimeUs,
                long dataStart,
                long dataEnd,
                long timeOffset) {
            this.timestampAdjuster = timestampAdjuster;
            this.durationUs = durationUs;
            this.floorTimeUs = floorTimeUs;
            this.ceilingTimeUs = ceilingTimeUs;
            this.dataStart = dataStart;
            this.dataEnd = dataEnd;
            this.timeOffset = timeOffset;
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public SeekMap.SeekResult getSeekPoints(long timeUs) {
            ((IdentityTimestampAdjuster) timestampAdjuster).adjustTimestamp(timeUs);
            long approxBytePosition =
                    TimestampSearchState.interpolatePosition(timeUs, floorTimeUs, ceilingTimeUs, dataStart,
                            dataEnd, timeOffset);

            SeekPoint seekPoint = new SeekPoint(timeUs, approxBytePosition);
            return new SeekMap.SeekResult(seekPoint, seekPoint);
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

    }

    /**
     * Adjusts timestamps before a search.
     */
    public interface SeekTimestampMarker {}

    public static final class IdentityTimestampAdjuster implements SeekTimestampMarker {

        public long adjustTimestamp(long timeUs) {
            return timeUs;
        }

    }

    /** Parameters passed to {@link TimestampSeeker#seek(Counter, long, SeekOperationParams)}. */
    public static final class SeekOperationParams {}

    public final int minimumSearchRange;
    public final TimestampSeeker extractor;

    public final BinarySearchSeekMap seekMap;
    public TimestampSearchState searchState;

    /**
     * Creates a BinarySearchSeeker.
     *
     * @param durationUs The duration of the data source.
     * @param minimumSearchRange The byte range below which the search is stopped.
     */
    public BinarySearchSeeker(
            SeekTimestampMarker timestampAdjuster,
            TimestampSeeker extractor,
            long durationUs,
            long floorTimeUs,
            long ceilingTimeUs,
            long floorPosition,
            long ceilingPosition,
            long timeOffset,
            int minimumSearchRange) {
        this.extractor = extractor;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new BinarySearchSeekMap(timestampAdjuster, durationUs, floorTimeUs,
                ceilingTimeUs, floorPosition, ceilingPosition, timeOffset);
    }

    /**
     * Performs the seeking.
     *
     * @param positionHolder Receives the position from which reading has to continue.
     * @return 0 if reading continues at the current position, 1 if it continues at the
     *     position stored in {@code positionHolder}.
     * @throws InterruptedException If the thread is interrupted.
     */
    public int doSeek(Counter input, AppConfig positionHolder, SeekOperationParams seekOperationParams)
            throws SourceStream.SourceException, CounterStream.CounterException, ConfigStream.ConfigException,
            ReadStream.ReadException, ServiceStream.ServiceException,
            EOFException, InterruptedException {
        TimestampSeeker seeker = ParcelWriter.checkNotNull(extractor);
        while (true) {
            TimestampSearchState searchState = ParcelWriter.checkNotNull(this.searchState);
            long floorPosition = searchState.lowerPosition;
            long ceilingPosition = searchState.upperPosition;
            long searchPosition = searchState.nextPosition;

            // If the search range is small enough, we perform a linear scan of the data stream.
            if (ceilingPosition - floorPosition <= minimumSearchRange) {
                resetSearch(false, floorPosition);
                return setPosition(input, floorPosition, positionHolder);
            }

            // skipInputUntil returns false if the position is not close enough ahead.
            if (!skipInputUntil(input, searchPosition)) {
                return setPosition(input, searchPosition, positionHolder);
            }

            input.peekPosition = 0;
            TimestampSearchResult timestampSearchResult =
                    seeker.seek(input, searchState.targetTimeUs, seekOperationParams);
            switch (TimestampSearchResult.getType(timestampSearchResult)) {
                case -3: // no timestamp found
                    resetSearch(false, searchPosition);
                    return setPosition(input, searchPosition, positionHolder);
                case -2: // the target lies further ahead
                    long currentFrameFirstSampleTimeUs = TimestampSearchResult.getTimeUs(timestampSearchResult);
                    long currentFrameFirstSamplePosition = TimestampSearchResult.getPosition(timestampSearchResult);
                    searchState.lowerTimeUs = currentFrameFirstSampleTimeUs;
                    searchState.lowerPosition = currentFrameFirstSamplePosition;
                    searchState.updatePosition();
                    break;
                case -1: // the target lies further back
                    long nextFrameFirstSampleTimeUs = TimestampSearchResult.getTimeUs(timestampSearchResult);
                    long nextFrameFirstSamplePosition = TimestampSearchResult.getPosition(timestampSearchResult);
                    searchState.upperTimeUs = nextFrameFirstSampleTimeUs;
                    searchState.upperPosition = nextFrameFirstSamplePosition;
                    searchState.updatePosition();
                    break;
                case 0: // the target was found
                    this.resetSearch(true, TimestampSearchResult.getPosition(timestampSearchResult));
                    this.skipInputUntil(input, TimestampSearchResult.getPosition(timestampSearchResult));
                    return setPosition(input, TimestampSearchResult.getPosition(timestampSearchResult), positionHolder);
                default:
                    throw new IllegalStateException("Invalid case");
            }
        }
    }

    public final void startSeek(long timeUs) {
        if (searchState == null || searchState.timeUs != timeUs) {
            ((IdentityTimestampAdjuster) this.seekMap.timestampAdjuster)
                    .adjustTimestamp(timeUs);
            long floorTimeUs = this.seekMap.floorTimeUs;
            long ceilingTimeUs = this.seekMap.ceilingTimeUs;
            long dataStart = this.seekMap.dataStart;
            long dataEnd = this.seekMap.dataEnd;
            long timeOffset = this.seekMap.timeOffset;
            this.searchState = new TimestampSearchState(timeUs, timeUs, floorTimeUs, ceilingTimeUs,
                    dataStart, dataEnd, timeOffset);
        }
    }

    public final boolean skipInputUntil(Counter input, long position)
            throws SourceStream.SourceException, CounterStream.CounterException, ConfigStream.ConfigException,
            ReadStream.ReadException, ServiceStream.ServiceException,
            EOFException, InterruptedException {
        long bytesToSkip = position - input.position;
        if (bytesToSkip < 0 || bytesToSkip > 256 * 1024) {
            return false;
        }
        input.skip((int) bytesToSkip);
        return true;
    }

    public final void resetSearch(boolean forceSearch, long targetPosition) {
        searchState = null;
        extractor.release();
    }

    public final int setPosition(Counter input, long newPosition, AppConfig positionHolder) {
        if (newPosition == input.position) {
            // should continue reading
            return 0;
        }
        positionHolder.position = newPosition;
        return 1;
    }

}

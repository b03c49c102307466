/*
 * Mutable holder for a segment's start and end times, flags and cache key.
 */
package app.ads2;

public final class TimeSegment {

    public long startTime;
    public long endTime;
    public int flags;
    public CacheKey segment;

}

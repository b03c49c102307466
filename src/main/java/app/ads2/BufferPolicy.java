/*
 * Decides whether buffering should be throttled, using the buffered duration and the pool's byte
 * total, with hysteresis between a low and a high limit. Limits and delays are held in the same
 * units as update's duration argument, and each int setter scales its value by 1000, so 30000
 * gives the default highLimit of 30000000. The synchronized methods share the limit, delay and
 * throttled fields. resetState clears throttled and threshold, and trims the pool only when asked.
 */
package app.ads2;

public final class BufferPolicy {
    public final ChunkPool buffer = new ChunkPool(true, 65536);
    public long highLimit = 30000000;
    public boolean throttled;
    public int threshold;
    public long lowLimit = 15000000;
    public long shortDelay = 2500000;
    public long longDelay = 5000000;

    public final void resetState(boolean trimBuffer) {
        this.threshold = 0;
        this.throttled = false;
        if (trimBuffer) {
            this.buffer.trim();
        }
    }

    public final void reset() {
        resetState(false);
    }

    public final void clearAll() {
        resetState(true);
    }

    /**
     * Widening to long before multiplying keeps large int values from overflowing; for example,
     * 2500 gives 2500000, the default short delay.
     */
    public final synchronized void setShortDelay(int s) {
        this.shortDelay = ((long) s) * 1000;
    }

    public final synchronized void setLongDelay(int s) {
        this.longDelay = ((long) s) * 1000;
    }

    public final synchronized void setLowLimit(int s) {
        this.lowLimit = ((long) s) * 1000;
    }

    public final synchronized void setHighLimit(int s) {
        this.highLimit = ((long) s) * 1000;
    }

    public final synchronized boolean update(long bufferedDurationUs) {
        int sampleQuality;

        // A duration above highLimit rates 0, one below lowLimit rates 2, and one in between rates
        // 1; with the defaults, 20000000 rates 1.
        if (bufferedDurationUs > this.highLimit) {
            sampleQuality = 0;
        } else if (bufferedDurationUs < this.lowLimit) {
            sampleQuality = 2;
        } else {
            sampleQuality = 1;
        }
        boolean hasFilledBuffer = this.buffer.getTotalBytes() >= this.threshold;
        // Rating 2 always throttles and rating 0 never does. In the band, a throttled state is
        // kept until the pool holds at least threshold bytes, and an unthrottled state stays
        // unthrottled. With threshold at 0, any non-negative byte total counts as filled.
        this.throttled = sampleQuality == 2 || (sampleQuality == 1 && this.throttled && !hasFilledBuffer);
        return this.throttled;
    }

    public final synchronized boolean isDue(long now, boolean useLongDelay) {
        long delay;

        if (useLongDelay) {
            delay = this.longDelay;
        } else {
            delay = this.shortDelay;
        }
        // A non-positive delay is due at once. Otherwise now is compared directly with the delay,
        // so now 3000000 against the short default of 2500000 returns true.
        return delay <= 0 || now >= delay;
    }
}

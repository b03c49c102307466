/*
 * code and timestamp are fixed. Both access times start equal to timestamp and are volatile, so
 * writes from one thread are visible to others without locking.
 */
package app.ads2;

public final class TimedValue {
    public final int code;
    public volatile long lastReadTime;
    public volatile long lastWriteTime;
    public final long timestamp;

    public TimedValue(int i, long j) {
        this.code = i;
        this.timestamp = j;
        this.lastWriteTime = j;
        this.lastReadTime = j;
    }
}

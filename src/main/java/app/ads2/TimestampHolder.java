/*
 * Holds a single mutable timestamp in milliseconds.
 */
package app.ads2;

public final class TimestampHolder {
    public long timeMillis;
}

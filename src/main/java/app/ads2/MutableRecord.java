/*
 * Holds a value together with a start time and an end time; it has no logic.
 */
package app.ads2;

public final class MutableRecord {
    public long endTime;
    public long startTime;
    public Object value;
}

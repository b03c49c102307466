/*
 * Clock backed by System.currentTimeMillis, giving milliseconds since the Unix epoch.
 */
package database.worker;

public class SystemClock2 implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}

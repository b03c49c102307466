/*
 * Supplies the current time as a long; SystemClock2 returns wall-clock milliseconds.
 */
package database.worker;

public interface Clock {
    long now();
}

/*
 * Holds one shared SchedulerProvider, created when the class initializes.
 */
package app.ads2;

public final class SingletonHolder2 {
    public static final SchedulerProvider instance = new SchedulerProvider();
}

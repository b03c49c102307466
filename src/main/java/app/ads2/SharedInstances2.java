/*
 * Holds a single SchedulerProvider, created when the class loads and shared through a static
 * field.
 */
package app.ads2;

public final class SharedInstances2 {

    public static final SchedulerProvider shared = new SchedulerProvider();
}

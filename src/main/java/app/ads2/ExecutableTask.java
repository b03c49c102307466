/*
 * Holds a Runnable together with its TaskHandler, both fixed at construction.
 */
package app.ads2;

public final class ExecutableTask {
    public final Runnable task;
    public final TaskHandler handler;

    public ExecutableTask(TaskHandler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}

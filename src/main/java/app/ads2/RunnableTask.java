/*
 * Runnable wrapper that passes its MethodLoader to the static MethodLoader.triggerLoad when run.
 */
package app.ads2;

public final class RunnableTask implements Runnable {
    public final MethodLoader task;

    public RunnableTask(MethodLoader method) {
        this.task = method;
    }

    @Override
    public final void run() {
        MethodLoader.triggerLoad(this.task);
    }
}

/*
 * Gives each thread it is handed the name passed with it.
 */
package app.worker;

public class ThreadNamer implements WorkerPolicy {
    public void nameThread(Thread thread, String name) {
        thread.setName(name);
    }
}

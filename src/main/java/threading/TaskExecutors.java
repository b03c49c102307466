/*
 * Lazily creates one process-wide instance that holds a DefaultTaskExecutors, using double-checked
 * locking on the class.
 */
package threading;

public class TaskExecutors {
    public static TaskExecutors instance;
    public final TaskExecutorsApi executors = new DefaultTaskExecutors();

    public static TaskExecutors getInstance() {
        // The second null check inside the lock stops two racing threads from both creating an
        // instance.
        if (instance == null) {
            synchronized (TaskExecutors.class) {
                if (instance == null) {
                    instance = new TaskExecutors();
                }
            }
        }
        return instance;
    }
}

/*
 * Declares an empty interface; DefaultTaskExecutors is the implementation shown here.
 */
package threading;

public interface TaskExecutorsApi {
}

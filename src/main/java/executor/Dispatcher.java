/*
 * Declares an empty interface; ExecutorDispatcher is the implementation shown here.
 */
package executor;

public interface Dispatcher {
}

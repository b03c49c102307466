/*
 * A unit of work with a single run method and no result.
 */
package app.ads2;

public interface Task {
    void run();
}

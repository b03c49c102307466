/*
 * Holds one ExecutorProvider3, created when the class first loads and shared by every user.
 */
package app.ads2;

public final class SharedInstances {

    public static final ExecutorProvider3 instance;

    static {
        instance = new ExecutorProvider3();
    }
}

/*
 * Returns a new StringPair from get() on every call.
 */
package app.ads2;

public final class TaskFactory2 implements Factory {
    public TaskFactory2() {
    }

    @Override
    public final Object get() {
        return new StringPair();
    }
}

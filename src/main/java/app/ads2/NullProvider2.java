/*
 * Factory whose get returns null; the constructor argument is ignored.
 */
package app.ads2;

public final class NullProvider2 implements Factory {
    public NullProvider2(MediaComponents mediaComponents) {}

    @Override
    public final Object get() {
        return null;
    }
}

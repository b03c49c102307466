/*
 * Factory whose get returns null on every call.
 */
package app.ads2;

public final class NullProvider implements Factory {

    @Override
    public final Object get() {
        return null;
    }
}

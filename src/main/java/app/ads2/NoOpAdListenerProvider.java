/*
 * Factory creating a new NoOpAdListener2 on each get, and getInstance returns the instance kept in
 * its holder.
 */
package app.ads2;

public final class NoOpAdListenerProvider implements Factory {
    public static NoOpAdListenerProvider getInstance() {
        return NoOpAdListenerProviderHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new NoOpAdListener2();
    }
}

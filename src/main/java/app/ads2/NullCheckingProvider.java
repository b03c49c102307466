/*
 * Factory that creates a new RemoteEventSender on each get and passes it through a non-null check;
 * create returns the instance held in SingletonHolder.
 */
package app.ads2;

public final class NullCheckingProvider implements Factory {
    public static NullCheckingProvider create() {
        return SingletonHolder.instance;
    }

    @Override
    public final Object get() {
        RemoteEventSender remoteEventSender = new RemoteEventSender();
        AppServices.Logger2.checkNonNull(remoteEventSender, "Cannot return null from a non-@Nullable @Provides method");
        return (RemoteEventSender) remoteEventSender;
    }
}

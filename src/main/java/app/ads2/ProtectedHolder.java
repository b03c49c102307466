/*
 * Final class whose constructor accepts a remote service and keeps nothing.
 */
package app.ads2;

public final class ProtectedHolder {
    public ProtectedHolder(IRemoteService remoteService) {}
}

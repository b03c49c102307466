/*
 * SessionCallback implementation holding a mutable MediaContent reference named callback.
 */
package app.ads2;

public final class SessionListener implements AdsFacade.SessionCallback {
    public MediaContent callback;
}

package app.ads2;

/** The session client that the client factories hand out (SignalProvider4); no file calls a member of it. */
public interface SessionClient {
}

package signin;

/** The sign-in options of a client's settings; DEFAULT asks for nothing beyond the scopes. */
public final class ConsentMode {
    public static final ConsentMode DEFAULT = new ConsentMode(false, false, null);

    public final boolean offlineAccessRequested;
    public final boolean idTokenRequested;
    public final String serverClientId;

    public ConsentMode(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }
}

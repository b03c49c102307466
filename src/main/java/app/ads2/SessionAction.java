/*
 * Mediation callback that sets a stored client message on the session of the message being built.
 * It takes a builder for the current session, sets the client message on it, and stores the
 * session back into the result.
 */
package app.ads2;

public final class SessionAction implements MediationCallback {
    public final ClientMessage message;

    public SessionAction(ClientMessage clientMessage) {
        this.message = clientMessage;
    }

    @Override // app.ads2.MediationCallback
    public final void onResult(MediationMessage.Builder result) {
        ClientMessage clientMessage = this.message;
        SessionMessage.Builder builder = result.instance.getSession().toBuilder();
        // A builder whose message was already built copies it before changing it
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // This writes directly into builder.instance, so it must come after the copy step above.
        SessionMessage.setClientMessage(builder.instance, clientMessage);
        // Stores the updated session back into the result being built.
        result.setSession(builder);
    }
}

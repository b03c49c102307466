package app.ads2;

/**
 * The messaging of a page's script (a JavaScript engine or an ad's web view): messages that the
 * page sends (gmsgs) go to the handlers registered under their name, and events go back to it.
 */
public interface MessageRouter extends ScriptMessenger {
    void addMessageHandler(String name, AttributeHandler<? super MessageRouter> handler);

    void removeMessageHandler(String name, AttributeHandler<? super MessageRouter> handler);
}

/*
 * Registers "/log" and "/result" message routes on the responder passed to accept, which must be a
 * Lifecycle.
 */
package app.ads2;

public final class MessageRouteRegistrar implements ResultHandler {
    @Override
    public final void accept(Object obj) {
        ScriptResponder scriptResponder = (Lifecycle) obj;
        scriptResponder.addRoute("/log", GmsgHandlers.objectHandler);
        scriptResponder.addRoute("/result", GmsgHandlers.loggerHandler);
    }
}

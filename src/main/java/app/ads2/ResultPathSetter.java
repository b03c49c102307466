/*
 * Registers the shared logger handler for "/result" messages on a Lifecycle argument.
 */
package app.ads2;

public final class ResultPathSetter implements ResultHandler {
    @Override
    public final void accept(Object object) {
        ((Lifecycle)object).addMessageHandler("/result", GmsgHandlers.loggerHandler);
    }
}

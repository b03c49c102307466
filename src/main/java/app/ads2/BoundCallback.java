/*
 * Adapts a one-argument result callback into a call to JsFunctionBridge.invoke, passing the stored
 * request, tag and adapter along with the result.
 */
package app.ads2;

public final class BoundCallback implements ResultCallback8 {
    public final JsFunctionBridge handler;
    public final LazyInitializer request;
    public final Object tag;
    public final Adapter callback;

    public BoundCallback(JsFunctionBridge handler, LazyInitializer request, Object tag, Adapter callback) {
        this.handler = handler;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        // The cast throws ClassCastException if the result is not a ScriptResponder.
        this.handler.invoke(this.request, (ScriptResponder) result, this.tag, this.callback);
    }
}

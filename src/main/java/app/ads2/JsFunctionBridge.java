/*
 * Calls a named script function from native code and returns its result as a future. call creates
 * the completer and takes a LazyInitializer from the provider. It then attaches a
 * ListenableCallback to the initializer's result future, holding a BoundCallback (this bridge,
 * initializer, request, completer) and an EngineFailureTask (completer, initializer). invoke
 * registers a ScriptCallback under a fresh token, then sends the encoded request through the
 * responder under this function's name.
 */
package app.ads2;

import org.json.JSONObject;

/**
 * This class represents a cross-language call, facilitating communication between JS and native
 * code.
 *
 * @param <I> The input parameter type.
 * @param <O> The output parameter type.
 */
public final class JsFunctionBridge<I, O> implements RpcCall {
    public final RequestInfo provider;
    public final String name;
    public final JsonSerializer<I> encoder;
    public final ResultDecoder2<O> decoder;

    public final void invoke(final LazyInitializer initializer, final ScriptResponder
            responder, final I request, final Adapter<O> completer) {
        try {
            // The same token is both the callback's registration key and the "id" field of the
            // outgoing request.
            String requestId = ads.webview.CacheManager.nextToken();
            // Always register callback before sending the request.
            GmsgHandlers.loggerHandler.register(requestId, new ScriptCallback(this, initializer, completer));
            JSONObject populatedJsonObject = new JSONObject();
            populatedJsonObject.put("id", requestId);
            populatedJsonObject.put("args", encoder.toJson(request));
            responder.respond(name, populatedJsonObject);
        } catch (Exception e) {
            try {
                Adapter.fail(completer.exceptionFactory.wrap(e));
                AppServices.logger.error("Unable to invokeJavascript", e);
            } finally {
                // Runs even if failing the completer or logging throws.
                initializer.initialize();
            }
        }
    }


    public final ListenableFuture<O> call(I request) {
        Adapter<O> completer = new Adapter<>();
        final LazyInitializer initializer = this.provider.create(null);
        final BoundCallback boundCallback = new BoundCallback(this, initializer, request, completer);
        final EngineFailureTask enginePoolFailureTask = new EngineFailureTask(this, completer, initializer);
        ListenableFuture initializerFuture = initializer.result;
        AppServices.logger.addCallback(initializerFuture, new ListenableCallback(initializer, boundCallback, enginePoolFailureTask), ThreadPools.immediatePool);
        return completer;
    }

    @Override
    public final ListenableFuture invoke(Object request) {
        // The cast is erased, so a request of the wrong type is not caught here.
        return call((I) request);
    }

    public JsFunctionBridge(RequestInfo provider, String name, JsonSerializer<I> encoder, ResultDecoder2<O> decoder) {
        this.provider = provider;
        this.name = name;
        this.encoder = encoder;
        this.decoder = decoder;
    }
}

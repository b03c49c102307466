/*
 * Turns a typed call into a JSON message that is sent once a session becomes available. The result
 * is a future completed later by a callback registered under a fresh id. invoke chains onto the
 * session future. sendRequest then registers the callback, builds an object with id and args, and
 * emits it under the method name.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.Settings2;

public final class JsonRequestFunction<I, O> implements RpcCall<I, O> {

  public final ListenableFuture<MessageRouter> sessionFuture;
  public final String method;
  public final JsonSerializer<I> argsEncoder;
  public final ResultDecoder2<O> resultDecoder;

  @Override
  public final ListenableFuture<O> invoke(I args) {
    return Futures.transform(
        sessionFuture,
        (RpcCall<MessageRouter, O>) session -> sendRequest(args, session),
        ThreadPools.immediatePool
    );
  }

  public final ListenableFuture sendRequest(Object args, MessageRouter session) throws JSONException {
    Adapter<O> completer = new Adapter<>();

    String id = ads.webview.CacheManager.nextToken();
    JsonCallbackHandler callbackHandler = new JsonCallbackHandler(this, completer);
    // The handler is registered before the event is emitted, so a reply that arrives at once can
    // already be matched by its id.
    GmsgHandlers.loggerHandler.register(id, callbackHandler);

    JSONObject request = new JSONObject();
    request.put("id", id);
    request.put("args", argsEncoder.toJson((I) args));

    session.emitEvent(method, request);
    return completer;
  }

  public JsonRequestFunction(
      ListenableFuture<MessageRouter> sessionFuture,
      String method,
      JsonSerializer<I> argsEncoder,
      ResultDecoder2<O> resultDecoder
  ) {
    this.sessionFuture = sessionFuture;
    this.method = method;
    this.argsEncoder = argsEncoder;
    this.resultDecoder = resultDecoder;
  }
}

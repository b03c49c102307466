/*
 * Builds one RequestInfo from the context, SDK version and app id, together with two static result
 * handlers. Every JsFunctionBridge and LazyFetcher made by this factory shares that same
 * RequestInfo.
 */
package app.ads2;

import android.content.Context;

public final class ClientFactory2 {
    /**
     * Both handlers are static, so every ClientFactory2 instance passes the same two objects.
     */
    public static final ResultHandler<Lifecycle> routeHandler = new MessageRouteRegistrar();
    public static final ResultHandler<Lifecycle> pathHandler = new ResultPathSetter();
    public final RequestInfo requestInfo;

    public ClientFactory2(Context context, SdkVersion adSdkVersion, String appId) {
        this.requestInfo = new RequestInfo(context, adSdkVersion, appId, routeHandler, pathHandler);
    }

    public final <I, O> JsFunctionBridge<I, O> newRequest(String moduleName, JsonSerializer<I> requestParamSerializer, ResultDecoder2<O> responseParamDecoder) {
        return new JsFunctionBridge<>(this.requestInfo, moduleName, requestParamSerializer, responseParamDecoder);
    }

    public final LazyFetcher newStorage() {
        return new LazyFetcher(this.requestInfo);
    }
}

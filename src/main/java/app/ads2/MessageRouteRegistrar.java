package app.ads2;

public final class MessageRouteRegistrar implements GmsCore.ResultHandler {
    @Override
    public final void registerRoutes(Object obj) {
        ScriptResponder scriptResponder = (Lifecycle) obj;
        scriptResponder.addRoute("/log", RouteKeys.objectHandler);
        scriptResponder.addRoute("/result", RouteKeys.loggerHandler);
    }
}

/*
 * Provider factory that resolves a key extractor, an action handler, a request handler and a JSON
 * entry parser, then builds a TaskHost from them. The null check with the standard message runs
 * before the result is returned as a RequestTaskHost.
 */
package app.ads2;

public final class HandlerProvider implements ValueFactory {
    public final Provider3<KeyExtractor> keyExtractorProvider;
    public final Provider3<ActionHandler> actionConsumerProvider;
    public final Provider3<AdRequestHandler> requestHandlerProvider;
    public final Provider3<JsonEntryParser> entryParserProvider;

    public HandlerProvider(Provider3<KeyExtractor> provider3, Provider3<ActionHandler> provider32, Provider3<AdRequestHandler> provider33, Provider3<JsonEntryParser> provider34) {
        this.keyExtractorProvider = provider3;
        this.actionConsumerProvider = provider32;
        this.requestHandlerProvider = provider33;
        this.entryParserProvider = provider34;
    }

    @Override
    public final Object get() {
        KeyExtractor keyExtractor = this.keyExtractorProvider.get();
        ActionHandler actionHandler = this.actionConsumerProvider.get();
        AdRequestHandler requestHandler = this.requestHandlerProvider.get();
        JsonEntryParser entryParser = this.entryParserProvider.get();
        // The argument order differs from the field order: the entry parser goes third and the
        // request handler fourth.
        TaskHost taskHost = new TaskHost<>(keyExtractor, actionHandler, entryParser, requestHandler);
        AppServices.Logger2.checkNotNull(taskHost, "Cannot return null from a non-@Nullable @Provides method");
        return (RequestTaskHost) taskHost;
    }
}

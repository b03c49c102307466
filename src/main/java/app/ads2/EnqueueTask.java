package app.ads2;

/** Adds a message handler to the engine once it is there. */
public final class EnqueueTask implements Function<MessageRouter, MessageRouter> {
    public final String name;
    public final AttributeHandler<? super MessageRouter> handler;

    public EnqueueTask(String name, AttributeHandler<? super MessageRouter> handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public MessageRouter apply(MessageRouter router) {
        router.addMessageHandler(name, handler);
        return router;
    }
}

package app.ads2;

/** Takes a message handler off the engine once it is there. */
public final class EnqueueFirstTask implements Function<MessageRouter, MessageRouter> {
    public final String name;
    public final AttributeHandler<? super MessageRouter> handler;

    public EnqueueFirstTask(String name, AttributeHandler<? super MessageRouter> handler) {
        this.name = name;
        this.handler = handler;
    }

    @Override
    public MessageRouter apply(MessageRouter router) {
        router.removeMessageHandler(name, handler);
        return router;
    }
}

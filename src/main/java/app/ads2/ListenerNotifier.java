package app.ads2;

public final class ListenerNotifier implements ListenerRegistrar {
    public final MessageEvent event;

    public ListenerNotifier(MessageEvent messageEvent) {
        this.event = messageEvent;
    }

    /**
     * Hands the stored event over; the listener must be a RewardListener.
     */
    @Override
    public final void notify(Object obj) {
        ((RewardListener) obj).onMessage(this.event);
    }
}

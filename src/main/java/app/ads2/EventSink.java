package app.ads2;

/**
 * Forwards each mediation result to the dispatcher given at construction. It does this by letting
 * the result dispatch itself to that dispatcher.
 */
public final class EventSink implements MediationCallback {

    public EventSink(MediationDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final MediationDispatcher dispatcher;

    @Override
    public final void onResult(MediationResults.MediationResult mediationResult) {
        mediationResult.dispatchTo(dispatcher);
    }
}

/*
 * Concrete client factory whose five methods each return a fresh instance of one fixed class, and
 * those classes' names differ from the abstract result types, such as a NoOpListener for the
 * request builder.
 */
package app.ads2;

public final class ClientFactoryProvider extends ClientFactories.ClientFactory {
    @Override
    public final EventsClient newEventsClient() {
        return new EventsClientImpl();
    }

    @Override
    public final Marker7 newRequestBuilder() {
        return new NoOpListener();
    }

    @Override
    public final Marker6 newSignalBuilder() {
        return new EmptySignalProvider();
    }

    @Override
    public final ConfigClient newConfigClient() {
        return new LocationSignalProvider();
    }

    @Override
    public final SessionClient newSessionClient() {
        return new SignalProvider4();
    }
}

/*
 * Connection-callbacks implementation whose constructor keeps neither the connector nor the log
 * callback.
 */
package app.ads2;

public final class ServiceCallbackStub implements AdWrapperOwner.ConnectionCallbacks {
    public ServiceCallbackStub(ServiceConnector connector, LogCallback callback) {
    }
}

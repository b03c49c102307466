/*
 * Provider that returns the requestType field of the given LoadRequest, read at each get() call
 * rather than at construction.
 */
package app.ads2;

public final class FieldProvider implements Provider2 {
    public final LoadRequest loadRequest;

    public FieldProvider(LoadRequest loadRequest) {
        super();
        this.loadRequest = loadRequest;
    }

    @Override
    public final Object get() {
        return this.loadRequest.requestType;
    }
}

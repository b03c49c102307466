package app.ads2;

/**
 * Asks the connected cache service for the entry of a request (as CacheServiceConnector.lookup
 * does) and completes the result with the entry as a ResponseBody, or with the failure; the
 * loader's connection is shut down either way.
 */
public final class LoadOperation implements Runnable {
    public final DeferredLoadCallback callback;
    public final CacheServiceClient client;
    public final ParcelPayload request;
    public final Adapter<ResponseBody> result;

    public LoadOperation(DeferredLoadCallback callback, CacheServiceClient client, ParcelPayload request,
                         Adapter<ResponseBody> result) {
        this.callback = callback;
        this.client = client;
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            CacheService service = client.getService();
            FileDescriptorParcel entry = !client.isEnabled() ? service.writeEntry(request) : service.readEntry(request);
            result.set(new ResponseBody(entry.getInputStream(), entry.isReady(), entry.isEof(), entry.getSize(),
                    entry.isComplete()));
        } catch (Exception e) {
            AppServices.Logger2.logError("Unable to call into cache service.", e);
            result.setException(e);
        } finally {
            callback.host.shutdown();
        }
    }
}

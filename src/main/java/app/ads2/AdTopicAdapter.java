/*
 * Fetches a topic for an ad request by asking the pool's Completer to load the topic for the
 * request's version.
 */
package app.ads2;

public final class AdTopicAdapter implements TopicFetcher {
    public final PoolManager2 adRepository;

    @Override
    public final ListenableFuture fetchTopic(AdRequestInfoParcel adRequestInfoParcel) {
        // Asks the provider for a Completer on every call rather than keeping one.
        return ((Completer) this.adRepository.poolProvider.get()).loadTopic(adRequestInfoParcel.version);
    }

    public AdTopicAdapter(PoolManager2 adRepository) {
        this.adRepository = adRepository;
    }
}

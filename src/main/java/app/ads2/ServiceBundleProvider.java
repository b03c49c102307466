/*
 * Injection factory that holds ten providers and, on each get, builds a new MessageForwarder from
 * one value fetched from each of them. The order of the constructor arguments is carried through
 * to the MessageForwarder arguments.
 */
package app.ads2;

public final class ServiceBundleProvider implements Factory {
  /**
   * Each field's type argument, not its name, tells what it supplies. For example,
   * searchServiceProvider yields a ShutdownHookSet and networkServiceProvider yields a
   * ConfigStore.
   */
  public final Provider3<ListenerSet2> adsServiceProvider;
  public final Provider3<ShutdownHookSet> searchServiceProvider;
  public final Provider3<EventDispatcher2> signalServiceProvider;
  public final Provider3<ProvidedValue> webViewServiceProvider;
  public final Provider3<Settings2> storageServiceProvider;
  public final Provider3<ConfigStore> networkServiceProvider;
  public final Provider3<LifecycleListenerSet> videoServiceProvider;
  public final Provider3<Codec> mediaServiceProvider;
  public final Provider3<MessageTarget> settingsServiceProvider;
  public final Provider3<PuNotifier> analyticsServiceProvider;

  /**
   * Parameters are stored in the order received. get passes them positionally, so reordering
   * either list changes which value reaches each MessageForwarder argument.
   */
  public ServiceBundleProvider(Provider3<ListenerSet2> provider3,
                               Provider3<ShutdownHookSet> provider32,
                               Provider3<EventDispatcher2> provider33,
                               Provider3<ProvidedValue> provider34,
                               Provider3<Settings2> provider35,
                               Provider3<ConfigStore> provider36,
                               Provider3<LifecycleListenerSet> provider37,
                               Provider3<Codec> provider38,
                               Provider3<MessageTarget> provider39,
                               Provider3<PuNotifier> provider310) {
    this.adsServiceProvider = provider3;
    this.searchServiceProvider = provider32;
    this.signalServiceProvider = provider33;
    this.webViewServiceProvider = provider34;
    this.storageServiceProvider = provider35;
    this.networkServiceProvider = provider36;
    this.videoServiceProvider = provider37;
    this.mediaServiceProvider = provider38;
    this.settingsServiceProvider = provider39;
    this.analyticsServiceProvider = provider310;
  }

  @Override
  public final Object get() {
    // Every provider's get is called once per call, in field order. Whether a value is shared
    // between forwarders depends on each provider, not on this factory.
    return new MessageForwarder(
        this.adsServiceProvider.get(),
        this.searchServiceProvider.get(),
        this.signalServiceProvider.get(),
        this.webViewServiceProvider.get(),
        this.storageServiceProvider.get(),
        this.networkServiceProvider.get(),
        this.videoServiceProvider.get(),
        this.mediaServiceProvider.get(),
        this.settingsServiceProvider.get(),
        this.analyticsServiceProvider.get());
  }

}

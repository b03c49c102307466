package app.ads2;

import android.content.Context;

/** A factory for {@link RenderedAdFactory}. */
public final class ServiceComponentFactory implements Factory {

  /** The application context. */
  public final Provider3<Context> contextProvider;

  /** The {@link ComponentBase2} instance to use. */
  public final Provider3<ComponentBase2> componentBaseProvider;

  /** The {@link KeyExtractor} instance to use. */
  public final Provider3<KeyExtractor> settingsProvider;

  /** The {@link Scheduler} instance to use. */
  public final Provider3<Scheduler> schedulerProvider;

  /** The {@link AdEventListener} instance to use. */
  public final Provider3<AdEventListener> eventListenerProvider;

  /**
   * The providers are only stored here. None of them is called until get().
   */
  public ServiceComponentFactory(
      Provider3<Context> contextProvider,
      Provider3<ComponentBase2> componentBaseProvider,
      Provider3<KeyExtractor> settingsProvider,
      Provider3<Scheduler> schedulerProvider,
      Provider3<AdEventListener> eventListenerProvider) {
    this.contextProvider = contextProvider;
    this.componentBaseProvider = componentBaseProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  /**
   * Each call resolves all five providers in this order and builds a new RenderedAdFactory.
   * Nothing is cached, so every call yields a separate instance.
   */
  @Override
  public final Object get() {
    // Get the context, component base, settings, scheduler, and event listener.
    Context context = contextProvider.get();
    ComponentBase2 componentBase = componentBaseProvider.get();
    KeyExtractor settings = settingsProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    AdEventListener eventListener = eventListenerProvider.get();
    
    // Create the rendered ad factory.
    RenderedAdFactory renderedAdFactory =
        new RenderedAdFactory(context, componentBase, settings, scheduler, eventListener);
    // Return the new rendered ad factory.
    return renderedAdFactory;
  }
}

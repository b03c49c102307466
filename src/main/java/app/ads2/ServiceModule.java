package app.ads2;

/** The module whose provide() gives ProvidedServiceFactory its service; no file implements it yet. */
public interface ServiceModule {
    ProvidedService provide();
}

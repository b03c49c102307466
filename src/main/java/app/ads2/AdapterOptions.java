package app.ads2;

/**
 * The listener that JsonResponseParser binds to each AdWrapper adapter it creates (AdsComponent
 * names it as the listener type of that factory); its callers name no callback of it.
 */
public final class AdapterOptions implements AdapterListener {
}

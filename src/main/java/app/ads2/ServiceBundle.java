/*
 * Fixed grouping of seven collaborators for an ad request, set once in the constructor and exposed
 * as public final fields.
 */
package app.ads2;

public final class ServiceBundle {
    public final Analytics analytics;
    public final AdRequest request;
    public final ContextListenerSet listeners;
    public final ProvidedValue provided;
    public final Callback7 callback;
    public final SessionHolder session;
    public final AdEventListener listener;

    /**
     * Arguments are stored as given with no null checks, so a null collaborator only shows up when
     * its field is later used.
     */
    public ServiceBundle(AdRequest adRequestData, Analytics analytics2, ContextListenerSet contextListenerSet, ProvidedValue providedValue, Callback7 callback7, SessionHolder sessionHolder, AdEventListener adEventListener) {
        this.request = adRequestData;
        this.analytics = analytics2;
        this.listeners = contextListenerSet;
        this.provided = providedValue;
        this.callback = callback7;
        this.session = sessionHolder;
        this.listener = adEventListener;
    }
}

/*
 * Immutable grouping of the component set, ad request, analytics and interstitial holder, letting
 * later steps receive them as one object.
 */
package app.ads2;

public final class ComponentBundle2 {
    public final Components components;
    public final AdRequest adRequest;
    public final Analytics analytics;
    public final InterstitialHolder interstitial;

    public ComponentBundle2(Components components, AdRequest adRequest, Analytics analytics, InterstitialHolder interstitial) {
        super();
        this.components = components;
        this.adRequest = adRequest;
        this.analytics = analytics;
        this.interstitial = interstitial;
    }
}

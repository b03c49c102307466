package app.ads2;

/**
 * What a mediation adapter's component is built from: the ad request, the request's analytics
 * and the adapter's class name (null where no adapter is named).
 */
public final class AdapterConfig {
    public final AdRequest adRequest;
    public final Analytics sessionResult;
    public final String adapterClassName;

    public AdapterConfig(AdRequest adRequest, Analytics sessionResult, String adapterClassName) {
        this.adRequest = adRequest;
        this.sessionResult = sessionResult;
        this.adapterClassName = adapterClassName;
    }
}

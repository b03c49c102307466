package app.ads2;

/** The mediation networks' side of an ad request. */
public final class AdNetwork {
    /** Extras that an app hands to one network's adapter, keyed in the request by their class. */
    public interface Extras {
    }
}

package app.ads2;

/**
 * The ad format of a request (its enum RequestBuilder); AdFormats, AdRequestProto, AdTypes and
 * AdEvents are the names under which the SDK's providers reach it.
 */
public class AdRequestTypes {
    protected AdRequestTypes() {
    }

    public enum RequestBuilder {
        AD_INITIATER_UNSPECIFIED,
        BANNER,
        INTERSTITIAL,
        AD_LOADER,
        REWARD_BASED_VIDEO_AD,
        APP_OPEN
    }
}

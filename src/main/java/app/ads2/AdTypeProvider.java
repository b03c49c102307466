/*
 * Provides the request type for an ad unit by reading the key's adUnitId as a format name. It maps
 * that name to an index, then the index to a request builder constant.
 */
package app.ads2;

public final class AdTypeProvider implements Factory {
    public final AdUnitKey adTypeSource;

    public AdTypeProvider(AdUnitKey adTypeSource) {
         this.adTypeSource = adTypeSource;
    }

    @Override
    public final Object get() {
        String adType = this.adTypeSource.adUnitId;
        int typeIndex = -1;
        // Names must match exactly, in upper case; any other string leaves the index at -1. A null
        // adUnitId throws here, as a switch on a null string does.
        switch(adType) {
            case "BANNER":
                typeIndex = 0;
                break;
            case "INTERSTITIAL":
                typeIndex = 1;
                break;
            case "NATIVE":
                typeIndex = 2;
                break;
            case "REWARDED":
                typeIndex = 3;
        }

        AdRequestTypes.RequestBuilder requestType;
        switch(typeIndex) {
            case 0:
                requestType = AdRequestTypes.RequestBuilder.BANNER;
                break;
            case 1:
                requestType = AdRequestTypes.RequestBuilder.INTERSTITIAL;
                break;
            case 2:
                // NATIVE maps to AD_LOADER.
                requestType = AdRequestTypes.RequestBuilder.AD_LOADER;
                break;
            case 3:
                requestType = AdRequestTypes.RequestBuilder.REWARD_BASED_VIDEO_AD;
                break;
            // Index -1 lands here, so an input such as "banner" in lower case ends up as
            // AD_INITIATER_UNSPECIFIED.
            default:
                requestType = AdRequestTypes.RequestBuilder.AD_INITIATER_UNSPECIFIED;
        }

        AppServices.Logger2.checkNotNull(requestType, "Cannot return null from a non-@Nullable @Provides method");
        return requestType;
    }
}

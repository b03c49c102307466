/*
 * Holds the AdsComponent passed in. requestInfo and rewardInfo are public fields that the
 * constructor leaves null.
 */
package app.ads2;

public final class MediationConfigBuilder {
    public final AdsComponent adConfig;
    public RequestState requestInfo;
    public AdUnitKey rewardInfo;

    public MediationConfigBuilder(AdsComponent adsComponent, EmptyHolder7 emptyHolder7) {
        this.adConfig = adsComponent;
    }

    /**
     * Throws NullPointerException on null and otherwise returns this builder.
     */
    @Deprecated
    public final MediationConfigBuilder withConfig(MediationConfig mediationConfig) {
        if (mediationConfig == null) {
            throw new NullPointerException();
        }
        return this;
    }
}

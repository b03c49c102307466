/*
 * Immutable carrier that groups an equality contract, the ad request info and a typed ad holder,
 * so the three travel together as one value.
 */
package app.ads2;

public final class AdLoaderHolder<AdT extends AdStateHolder>  {
    public final EqualityContract equalityContract;
    public final AdRequestInfoParcel requestInfo;
    public final AdHolder2<AdT> adHolder;

    public AdLoaderHolder(EqualityContract equalityContract, AdRequestInfoParcel requestInfo, AdHolder2<AdT> holder) {
        super();
        this.equalityContract = equalityContract;
        this.requestInfo = requestInfo;
        this.adHolder = holder;
    }
}

package app.ads2;

public interface AdLoader2<AdT> {
    boolean canRequest(uP request, Analytics lifecycleInfo);

    yU<AdT> loadAd(uP request, Analytics lifecycleInfo);
}

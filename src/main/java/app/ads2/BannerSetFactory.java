/*
 * Produces a tag set for a banner request: a one-element set containing "banner" when the request
 * has a bannerAd, otherwise an empty set.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class BannerSetFactory implements Factory {
    public final ValueProvider<BannerRequest> requestProvider;

    public BannerSetFactory(ValueProvider<BannerRequest> requestProvider) {
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        return bannerSet(requestProvider.get());
    }

    /**
     * Worked case: a non-null bannerAd gives {"banner"} and a null one gives {}, both immutable
     * Collections sets; a null request throws NullPointerException at the field read.
     */
    public static Set<String> bannerSet(BannerRequest request) {
        Set<String> bannerSet;
        if (request.bannerAd != null) {
            bannerSet = Collections.singleton("banner");
        } else {
            bannerSet = Collections.emptySet();
        }
        AppServices.Logger2.checkNotNull(bannerSet, "Cannot return null from a non-@Nullable @Provides method");
        return bannerSet;
    }
}

package app.ads2;

/**
 * The request that BannerSetFactory reads: the "banner" format is asked for while it holds a
 * banner ad. Nothing reads more of it, or sets it, in the tree yet.
 */
public final class BannerRequest {
    public Object bannerAd;
}

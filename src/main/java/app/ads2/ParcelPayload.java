package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/**
 * A request to the cache service (CacheServiceProxy, CacheServiceConnector): the URL (2), the
 * stream position (3), the cache key (4), two more strings (5, 6), the headers (7), whether the
 * short timeout applies (8), a time (9), a nonce (10) and flags (11). The names of 5, 6, 9 and 10
 * are those ParcelCreator gives them.
 */
public final class ParcelPayload extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator();

    public String url;
    public long streamPosition;
    public String cacheKey;
    public String appId;
    public String adId;
    public Bundle headers;
    public boolean shortTimeout;
    public long currentTimeMillis;
    public String nonce;
    public int flags;

    public ParcelPayload(String url, long streamPosition, String cacheKey, String appId, String adId, Bundle headers,
            boolean shortTimeout, long currentTimeMillis, String nonce, int flags) {
        this.url = url;
        this.streamPosition = streamPosition;
        this.cacheKey = cacheKey;
        this.appId = appId;
        this.adId = adId;
        this.headers = headers;
        this.shortTimeout = shortTimeout;
        this.currentTimeMillis = currentTimeMillis;
        this.nonce = nonce;
        this.flags = flags;
    }

    /** The cache request of a URL that an ad's web view loads; null for no URL. */
    public static ParcelPayload forUrl(String url) {
        return android.text.TextUtils.isEmpty(url) ? null : new ParcelPayload(url, 0L, null, null, null, null, false, 0L, null, 0);
    }

    /** The cache request of a video's URI (AdMediaPlayerView, CachingDataSource); null for none. */
    public static ParcelPayload fromUri(android.net.Uri uri) {
        return uri == null ? null : forUrl(uri.toString());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, url, false);
        ParcelWriter.writeLong(parcel, 3, streamPosition);
        ParcelWriter.writeString(parcel, 4, cacheKey, false);
        ParcelWriter.writeString(parcel, 5, appId, false);
        ParcelWriter.writeString(parcel, 6, adId, false);
        ParcelWriter.writeBundle(parcel, 7, headers, false);
        ParcelWriter.writeBoolean(parcel, 8, shortTimeout);
        ParcelWriter.writeLong(parcel, 9, currentTimeMillis);
        ParcelWriter.writeString(parcel, 10, nonce, false);
        ParcelWriter.writeInt(parcel, 11, this.flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

package ads.webview;

import android.net.Uri;

import common.AdUtils;

import app.ads2.ListenableFuture;
import app.ads2.RpcCall;

/**
 * Returns the result of loading a URI as an already completed future.
 */
public final class UriLoader implements RpcCall {
    public final Uri uri;

    public UriLoader(FlagType logger, Uri uri) {
        this.uri =  uri;
    }

    @Override
    public final ListenableFuture invoke(Object ignore) {
        // The load runs synchronously on the calling thread, and the argument is ignored.
        return AdUtils.immediateFuture(CacheManager.parseParams(uri));
    }
}

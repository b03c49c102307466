package app.ads2;

import android.os.Binder;

/**
 * Resolves a request together with the uid of the calling process.
 */
public final class CallingUidResolver implements Resolver {

    public final PoolManager2 source;

    public CallingUidResolver(PoolManager2 source) {
        this.source = source;
    }

    @Override
    public FutureValue resolve(final RequestInfo request) {
        // Binder.getCallingUid() reflects the caller only on a binder call thread; elsewhere it
        // returns this process's uid.
        return source.poolProvider.get().fetch(request, Binder.getCallingUid());
    }

}

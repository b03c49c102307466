/*
 * Builds a new ContextInfo on each get(). It fetches a Context, makes an AdDictionaryLoader from
 * it, and gives ContextInfoImpl the context together with that loader's sdkConstantsFuture.
 */
package app.ads2;

import android.content.Context;

public final class AdsContextProvider implements InstanceFactory {

    public final Provider3<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // A new loader is made on every call, so no two results share a loader.
        AdDictionaryLoader dictionaryLoader = new AdDictionaryLoader(context);
        ContextInfoImpl handler = new ContextInfoImpl(context, dictionaryLoader.sdkConstantsFuture);
        AppServices.Util.checkNotNull(handler,
            "Cannot return null from a non-@Nullable @Provides method");
        return (ContextInfo) handler;
    }

    public AdsContextProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}

package app.archive;

import android.content.Context;

/** The app's context with the packs' storage, for the components that need both. */
public final class ConfigStoreHolder {
    public final Context context;
    public final AssetPackStorage storage;

    public ConfigStoreHolder(Context context, AssetPackStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}

package loader;

import android.content.Context;
import android.content.res.AssetManager;

/** The app's own assets, where install-time packs are read from. */
public final class AssetLoader {
    public final AssetManager assets;

    public AssetLoader(Context context) {
        this.assets = context.getAssets();
    }
}

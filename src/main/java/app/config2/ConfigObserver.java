package app.config2;

import android.database.ContentObserver;
import android.os.Handler;

/** Drops a loader's cached flags when its provider reports a change. */
public final class ConfigObserver extends ContentObserver {
    public final ConfigLoader loader;

    public ConfigObserver(ConfigLoader loader, Handler handler) {
        super(handler);
        this.loader = loader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        loader.invalidate();
    }
}

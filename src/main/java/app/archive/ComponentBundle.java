package app.archive;

import app.settings.SettingsStore;

/** A component of the extractor: the sessions, the storage, the service's callback, the settings. */
public final class ComponentBundle {
    public final PackManager packManager;
    public final AssetPackStorage storage;
    public final ApiCallback callback;
    public final SettingsStore settings;

    public ComponentBundle(PackManager packManager, AssetPackStorage storage, ApiCallback callback,
            SettingsStore settings) {
        this.packManager = packManager;
        this.storage = storage;
        this.callback = callback;
        this.settings = settings;
    }
}

/*
 * After preparing the upload controller's storage, call reads one stored value from its database
 * and returns it. The value is looked up by the config's appId together with configName and
 * valueName.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class KeyedCallable implements Callable {
    public final AppService wallpaper;
    public final ParcelableConfig config;
    public final String configName;
    public final String valueName;

    public KeyedCallable(AppService wallpaper, ParcelableConfig config, String configName, String valueName) {
        this.wallpaper = wallpaper;
        this.config = config;
        this.configName = configName;
        this.valueName = valueName;
    }

    @Override
    public final Object call() {
        AppService.getUploadController(this.wallpaper).initStorage();
        return AppService.getUploadController(this.wallpaper).getDatabase().readValue(this.config.appId, this.configName, this.valueName);
    }
}

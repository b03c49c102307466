package downloader;

import android.content.Context;

import config.Lookups2;

/**
 * Sets up the downloader: the settings that every download reads.
 */
public class ParcelWriter {
    public static Context context;
    public static Lookups2 config = new Lookups2.Builder().build();

    public static void setConfig(Context context, Lookups2 config) {
        ParcelWriter.context = context.getApplicationContext();
        ParcelWriter.config = config;
    }
}

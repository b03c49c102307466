/*
 * Checks how the config store resolves a flag. Before initialize it returns each flag's default.
 * After initialize it reads the app's shared preferences, a JSON configuration stored among them,
 * and the application metadata. The second test seeds all three sources, so its assertions show
 * which source wins for each flag.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flag registry's defaults, and the store's overrides: the app's metadata, the JSON configuration, the preferences. */
@RunWith(RobolectricTestRunner.class)
public class FlagRegistryTest {
    @Test
    public void defaultsUntilTheStoreReadsItsSources() {
        // No source has been read before initialize, so these are the defaults declared on the
        // flags themselves.
        ConfigStore store = new ConfigStore();
        assertTrue(store.get(Flags.videoFlag));
        assertEquals(Long.valueOf(5000L), store.get(Flags.TIMEOUT_MS));
        assertEquals("", store.get(FlagKeys.loaderKeys));

        Context context = RuntimeEnvironment.getApplication();
        store.initialize(context);
        assertTrue(store.get(Flags.videoFlag));
        // Nothing is seeded in this test, so initialize leaves the default of 60 in place.
        assertEquals(Integer.valueOf(60), store.getValue(Flags.rendererTimeoutSeconds));
    }

    @Test
    public void preferencesOverrideAndMetadataOverridesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are already stored when initialize reads the
        // preferences.
        context.getSharedPreferences(ConfigStore.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(Flags.videoFlag.name, false)
                .putLong(Flags.TIMEOUT_MS.name, 750L)
                .putInt(Flags.rendererTimeoutSeconds.name, 7)
                .putInt(Flags.maxSlots.name, 4)
                .putString("flag_configuration", "{\"" + Flags.maxSlots.name + "\": 6}")
                .commit();
        // The package info is edited through the Robolectric shadow, so the bundle reaches the
        // store as the app's own metadata.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        Bundle metadata = new Bundle();
        metadata.putInt("com.google.android.gms.ads.flag." + Flags.rendererTimeoutSeconds.name, 9);
        info.applicationInfo.metaData = metadata;

        ConfigStore store = new ConfigStore();
        store.initialize(context);
        assertFalse(store.get(Flags.videoFlag));
        assertEquals(Long.valueOf(750L), store.get(Flags.TIMEOUT_MS));
        // The metadata value 9 wins over the preference value 7 for the same flag.
        assertEquals(Integer.valueOf(9), store.get(Flags.rendererTimeoutSeconds));
        // The JSON configuration in the preferences wins over the flag's own preference.
        assertEquals(Integer.valueOf(6), store.get(Flags.maxSlots));
        // Flags that no source names keep their defaults.
        assertTrue(store.get(Flags.nativeLoaderCallbacks));
    }
}

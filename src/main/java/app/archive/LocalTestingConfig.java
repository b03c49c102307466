/*
 * Reads the optional local testing directory from the app's manifest meta-data.
 */
package app.archive;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig {
    public final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }

    /**
     * The result is null when the package lookup fails, when there is no meta-data bundle, or when
     * the key is absent. Flag 128 asks for meta-data to be included.
     */
    public static String getLocalTestingDir(Context context) {
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        }
        catch(PackageManager.NameNotFoundException e) {
            return null;
        }

        if(metaData == null) {
            return null;
        }

        return metaData.getString("local_testing_dir");
    }
}

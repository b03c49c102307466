/*
 * Callable reporting, as a Boolean, whether the external storage state equals "mounted".
 */
package app.ads2;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class StorageMountedCheck implements Callable {
    @Override
    public final Object call() {
        return Boolean.valueOf("mounted".equals(Environment.getExternalStorageState()));
    }
}

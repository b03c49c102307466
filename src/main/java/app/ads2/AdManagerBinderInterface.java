package app.ads2;

import android.os.IInterface;

/**
 * This is a marker binder interface that declares nothing beyond IInterface.
 */
public interface AdManagerBinderInterface extends IInterface {
}

/*
 * Binder interface exposing an integer version and a string type.
 */
package app.ads2;

import android.os.IInterface;

public interface TypedInterface extends IInterface {
    int getVersion();

    String getType();
}

/*
 * Binder interface with one callback, onReady, which carries no arguments.
 */
package app.ads2;

import android.os.IInterface;

public interface ReadyCallback extends IInterface {
    void onReady();
}

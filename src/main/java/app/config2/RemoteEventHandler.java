/*
 * Binder interface that adds nothing beyond IInterface's asBinder.
 */
package app.config2;

import android.os.IInterface;

public interface RemoteEventHandler extends IInterface {}

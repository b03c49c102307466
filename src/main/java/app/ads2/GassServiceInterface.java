package app.ads2;

import android.os.IInterface;

/** A binder interface that declares no methods of its own. */
public interface GassServiceInterface extends IInterface {
}

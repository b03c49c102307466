package app.ads2;

import android.os.IInterface;

/** The binder interface that its proxy and stub implement. */
public interface MarkerService extends IInterface {
}

/*
 * A Binder interface that adds nothing beyond what IInterface declares.
 */
package app.ads2;

import android.os.IInterface;

public interface EmptyServiceInterface extends IInterface {
}

/*
 * Binder interface that delivers a single result Bundle.
 */
package app.config2;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    public void onResult(Bundle bundle);

}

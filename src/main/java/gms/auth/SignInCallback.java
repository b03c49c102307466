/*
 * Binder interface marker for sign-in callbacks, with no methods of its own.
 */
package gms.auth;

import android.os.IInterface;

public interface SignInCallback extends IInterface {
}

/*
 * Object factory that also offers a Context getter, which ContextProvider calls in its state 1 and
 * 2 branches.
 */
package app.loader2;

import android.content.Context;
import ipc.ObjectFactory;

public final class ContextSource implements ObjectFactory {
    @Override
    public final Object create() {
        throw null;
    }

    public final Context getContext() {
        throw null;
    }
}

/*
 * Single-method callback that runs with a flag and a Context and may throw ProcessException.
 */
package app.ads2;

import android.content.Context;

public interface ContextAction {
    void perform(boolean z, Context context) throws ProcessException;
}

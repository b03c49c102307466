/*
 * Shared stateless ContextAction whose perform ignores both the foreground flag and the context.
 */
package app.ads2;

import android.content.Context;

/**
 * Ignores state changes.
 */
public final class NoopStateCallback implements ContextAction {

    public static final ContextAction INSTANCE = new NoopStateCallback();

    @Override
    public void perform(boolean foregrounded, Context context) {
    }

}

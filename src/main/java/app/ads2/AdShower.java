/*
 * Shows a rewarded or interstitial ad through an AdapterInfo, wrapping the Context in a
 * BinderWrapper, and turns a thrown error or a false result into a ProcessException.
 */
package app.ads2;

import android.content.Context;

public final class AdShower implements ContextAction {
    public final boolean rewarded;
    public final Analytics config;
    public final AdapterInfo adapter;

    /**
     * Optional hook set; while null, perform ends right after a successful show.
     */
    public ShutdownHookSet listener = null;

    public AdShower(Analytics config, AdapterInfo adapter, boolean rewarded) {
        this.config = config;
        this.adapter = adapter;
        this.rewarded = rewarded;
    }

    @Override
    public final void perform(boolean isTest, Context context) throws ProcessException {
        boolean shown;
        try {
            if (rewarded) {
                shown = adapter.showRewarded(new Wrappers.BinderWrapper<>(context));
            } else {
                shown = adapter.showInterstitial(new Wrappers.BinderWrapper<>(context));
            }
        } catch(Throwable e) {
            throw new ProcessException(e);
        }
        if (!shown) {
            throw new ProcessException("Adapter failed to show.");
        }

        // dispatchOnce fires only when a listener is set, booleanFlag in the import cache is
        // false, and the config format is 2.
        if (listener == null) {
            return;
        }
        if (Globals.instance.importCache.get(Flags.booleanFlag)) {
            return;
        }
        if (this.config.format != 2) {
            return;
        }

        listener.dispatchOnce();
    }
}

/*
 * Context action that launches an ad overlay using the AdOverlayInfoParcel held by the owning
 * Adapter.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.overlay.OverlayCoordinator;

public final class OverlayOpener implements ContextAction {
    public final Adapter owner;

    public OverlayOpener(Adapter adapter) {
        this.owner = adapter;
    }

    @Override
    public final void perform(boolean z, Context context) {
        Adapter adapter = this.owner;
        try {
            // An exception from the cast or from the launch is caught and discarded, so the caller
            // gets no signal when the overlay fails to open.
            OverlayCoordinator.launch(context, (AdOverlayInfoParcel) adapter.holder.get(), true);
        } catch (Exception unused) {
        }
    }
}

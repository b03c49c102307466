/*
 * Shows an ad overlay when run, on whatever thread runs it. It passes the receiver's do__5 value
 * and the stored AdOverlayInfoParcel to the static OverlayCoordinator.showOverlay, with true as
 * the last argument.
 */
package app.ads2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.overlay.OverlayCoordinator;
import com.google.android.gms.internal.ads.zzaqe;

public final class OverlayLaunchRunnable implements Runnable
{
    public final AdOverlayInfoParcel overlayInfo;
    public final zzaqe receiver;
    public OverlayLaunchRunnable(final zzaqe receiver, final AdOverlayInfoParcel overlayInfo) {
        this.receiver = receiver;
        this.overlayInfo = overlayInfo;
    }
    @Override
    public final void run()
    {
        final OverlayCoordinator launcher = AdsRegistry.Settings2.instance.overlayLauncher;
        OverlayCoordinator.showOverlay(this.receiver.do__5, this.overlayInfo, true);
    }
}

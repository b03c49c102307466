/*
 * Handles a close message for an AdWebView. It first tells the close listener, if there is one,
 * and then closes the primary ad overlay. If there is no primary overlay it closes the overlay
 * host instead, and it logs a warning when neither exists.
 */
package app.ads2;

import java.util.Map;

public final class OverlayCloseHandler implements AttributeHandler
{
    @Override
    public final void handle(final Object obj, final Map map)
    {
        // Any object other than an AdWebView makes this cast throw ClassCastException.
        final AdWebView adWebView = (AdWebView)obj;
        if(adWebView.getCloseListener() != null)
        {
            adWebView.getCloseListener().onCloseRequested();
        }
        final ads.overlay.AdOverlayActivity overlay = adWebView.getAdOverlay();
        if(overlay != null)
        {
            overlay.closeCustomOverlay();
        }
        else
        {
            final ads.overlay.AdOverlayActivity secondaryOverlay = adWebView.getOverlayHost();
            if(secondaryOverlay != null)
            {
                secondaryOverlay.closeCustomOverlay();
            }
            else
            {
                AppServices.Logger2.logWarning("A GMSG tried to close something that wasn't an overlay.");
            }
        }
    }
}

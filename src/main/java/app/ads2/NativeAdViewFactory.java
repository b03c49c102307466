/*
 * Supplies an ad task with a native ad view delegate in three ways. createDelegate records a
 * creation under a fixed flag and returns a NoOpAdListener. getDelegate builds the delegate from
 * the holder's delegateFactory using the context and both layouts. onCreateView asks a service
 * interface for ad info, passing the overlay and content layouts wrapped as binders.
 */
package app.ads2;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdViewFactory extends AdTask {

    public final Context context;
    public final FrameLayout contentLayout;
    public final FrameLayout overlayLayout;
    public final SettingsManager delegateHolder;

    /**
     * The parameter order, with overlay before content, differs from the order the fields are
     * declared in.
     */
    public NativeAdViewFactory(
        final SettingsManager delegateHolder,
        final FrameLayout overlayLayout,
        final FrameLayout contentLayout,
        final Context context
    ) {
        this.delegateHolder = delegateHolder;
        this.overlayLayout = overlayLayout;
        this.contentLayout = contentLayout;
        this.context = context;
    }

    @Override
    public final Object createDelegate() {
        final String flag = "native_ad_view_delegate";

        // Records the creation under the flag first, then returns a no-op listener in place of a
        // real delegate.
        SettingsManager.recordCreation(
            context,
            flag
        );

        return new NoOpAdListener();
    }

    @Override
    public final Object getDelegate() {
        return (
            delegateHolder
            .delegateFactory
            .create(context, overlayLayout, contentLayout)
        );
    }

    @Override
    public final Object onCreateView(
        final AdServiceInterface3 sIface
    ) {
        // Passes the overlay layout first and the content layout second; swapping them would swap
        // their roles in getAdInfo.
        return sIface.getAdInfo(
            new Wrappers.BinderWrapper<>(overlayLayout),
            new Wrappers.BinderWrapper<>(contentLayout)
        );
    }
}

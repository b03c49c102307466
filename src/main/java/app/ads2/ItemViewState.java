package app.ads2;

import android.view.View;

/** Holds the view, media container and ad data of one item. */
public final class ItemViewState extends AdStateHolder {

    public final View view;

    public final AdWebView mediaContainer;

    public final AdSizeSpec ad;

    public final boolean hasAutoplay;

    public final int position;

    public final ItemListener itemListener;

    public final boolean showControls;

    /**
     * Not set by the constructor, so null until assigned.
     */
    public SafeBrowsingCallback slotConfig;

    /** Creates a new item viewstate. */
    public ItemViewState(ServiceBundle session,
                  View view,
                  AdWebView mediaContainer,
                  AdSizeSpec adResponse,
                  int position,
                  boolean hasAutoplay,
                  boolean showControls,
                  ItemListener itemListener) {

        super(session);

        this.view = view;
        this.mediaContainer = mediaContainer;
        this.ad = adResponse;
        this.position = position;
        this.itemListener = itemListener;
        this.hasAutoplay = hasAutoplay;
        this.showControls = showControls;

    }

    /** Returns whether the media container exists and its callback reports ready. */
    public final boolean hasMedia() {
        // False when the container or its callback is missing, rather than throwing.
        return mediaContainer != null && mediaContainer.getEventCallback() != null && mediaContainer.getEventCallback().isReady();
    }

    /**
     * Reads the inherited request, not the ad field; throws when adSizeSpecs is empty.
     */
    public final AdSizeSpec getFirstItem() {
        return adRequest.adSizeSpecs.get(0);
    }

}

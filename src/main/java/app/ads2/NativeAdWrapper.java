/*
 * Adapts a Data holder to the NativeAppInstallAdMapperStub methods. Most getters return a holder
 * field as is. Images are converted into NativeAdImageStub objects built from each MediaItemInfo's
 * artwork, uri, ratio, width and height, and views are wrapped in a new BinderWrapper. Incoming
 * ObjectWrapper arguments are unwrapped with BinderWrapper.unwrap and cast before they reach the
 * holder. getIcon and getOverlayView always return null.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdWrapper extends NativeAppInstallAdMapperStub {
    public final Data holder;

    public NativeAdWrapper(Data holder) {
        this.holder = holder;
    }

    @Override
    public final String getHeadline() {
        return this.holder.headline;
    }

    @Override
    public final List getImages() {
        List<ImageItem> images = this.holder.images;
        if (images == null) {
            return null;
        }
        // A new list is built on every call, so changes to it do not reach the holder.
        List list = new ArrayList<>();
        for (ImageItem image : images) {
            MediaItemInfo info = (MediaItemInfo) image;
            list.add(new NativeAdImageStub(info.artwork, info.uri, info.ratio, info.width, info.height));
        }
        return list;
    }

    @Override
    public final String getBody() {
        return this.holder.body;
    }

    @Override
    public final VideoController getVideoController() {
        // Null when the holder has no controller object; otherwise its controller is returned.
        AdsFacade callbacks = this.holder.videoController;
        return callbacks != null ? callbacks.getController() : null;
    }

    @Override
    public final void destroy() {
        this.holder.release();
    }

    @Override
    public final String getCallToAction() {
        return this.holder.callToAction;
    }

    @Override
    public final NativeAdIcon getIcon() {
        return null;
    }

    @Override
    public final String getStore() {
        return this.holder.store;
    }

    @Override
    public final double getStarRating() {
        return this.holder.starRating;
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
        this.holder.trackView((View) BinderWrapper.unwrap(objectWrapper));
    }

    @Override
    public final void recordImpression(ObjectWrapper objectWrapper) {
        this.holder.trackClick((View) BinderWrapper.unwrap(objectWrapper));
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        this.holder.untrackView((View) BinderWrapper.unwrap(objectWrapper));
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        HashMap hashMap = (HashMap) BinderWrapper.unwrap(objectWrapper2);
        HashMap hashMap2 = (HashMap) BinderWrapper.unwrap(objectWrapper3);
        this.holder.setup((View) BinderWrapper.unwrap(objectWrapper), hashMap, hashMap2);
    }

    @Override
    public final Bundle getExtras() {
        return this.holder.extras;
    }

    @Override
    public final boolean hasVideo() {
        return this.holder.hasVideo;
    }

    @Override
    public final ObjectWrapper getVideoView() {
        // Null when the holder has no view. Otherwise the view is wrapped anew on each call so it
        // can be returned as an ObjectWrapper.
        View view = this.holder.view;
        if (view == null) {
            return null;
        }
        return new BinderWrapper<>(view);
    }

    @Override
    public final ObjectWrapper getMediaView() {
        View view = this.holder.mediaView;
        if (view == null) {
            return null;
        }
        return new BinderWrapper<>(view);
    }

    @Override
    public final String getAdvertiser() {
        return this.holder.advertiser;
    }

    @Override
    public final ObjectWrapper getOverlayView() {
        return null;
    }

    @Override
    public final boolean isCustomClick() {
        return this.holder.customClick;
    }

    @Override
    public final NativeAdImage getAdChoices() {
        // Same conversion as getImages, applied to the single AdChoices image.
        ImageItem adChoices = this.holder.adChoices;
        if (adChoices == null) {
            return null;
        }
        MediaItemInfo adChoices2 = (MediaItemInfo) adChoices;
        return new NativeAdImageStub(adChoices2.artwork, adChoices2.uri, adChoices2.ratio, adChoices2.width, adChoices2.height);
    }
}

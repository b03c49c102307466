/*
 * Binder-style remote interface, since it extends IInterface, for a native ad on the other side of
 * a process boundary. Views cross the boundary as RemoteObjects.WrappedObject, and the text
 * fields, images, star rating, extras and video controller are read through getters. bindView,
 * bindViews and unbindView attach and detach views, recordClick reports a click, and destroy ends
 * the ad.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdServiceInterface2 extends IInterface {
    RemoteObjects.WrappedObject getIcon();

    String getAdvertiser();

    String getBody();

    void bindView(RemoteObjects.WrappedObject view);

    void bindViews(RemoteObjects.WrappedObject view, RemoteObjects.WrappedObject first, RemoteObjects.WrappedObject second);

    String getCallToAction();

    AdChoicesInfoProxy getAdChoices();

    void unbindView(RemoteObjects.WrappedObject view);

    Bundle getExtras();

    VideoController getVideoController();

    void recordClick(RemoteObjects.WrappedObject view);

    RemoteObjects.WrappedObject getMediaView();

    boolean getOverrideClickHandling();

    boolean getOverrideImpressionRecording();

    RemoteObjects.WrappedObject getVideoView();

    String getPrice();

    List getImages();

    NativeAdImage getImage();

    String getStore();

    void destroy();

    double getStarRating();
}

package app.ads2;

import android.os.Bundle;

import java.util.List;

/**
 * A mediation adapter's content ad mapper as the binder interface gives it
 * (NativeContentAdMapperProxy is its client side).
 */
public interface AdDataService {
    ObjectWrapper isPlaying();

    String getBody();

    String getCallToAction();

    NativeAdImage getImages();

    void recordImpression(ObjectWrapper wrapper);

    void reportTouchEvent(ObjectWrapper arg1, ObjectWrapper arg2, ObjectWrapper arg3);

    String getHeadline();

    AdChoicesInfoProxy getAdvertiser();

    void recordClick(ObjectWrapper wrapper);

    Bundle getExtras();

    VideoController getVideoController();

    void trackView(ObjectWrapper wrapper);

    ObjectWrapper getPrice();

    boolean hasVideoContent();

    boolean isOverlayShown();

    ObjectWrapper getStore();

    String getStoreName();

    List getImagesList();

    void destroy();
}

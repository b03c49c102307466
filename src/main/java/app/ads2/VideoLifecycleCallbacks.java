package app.ads2;

import android.os.IInterface;

/** The binder interface that its proxy and stub implement. */
public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd();

    void onVideoMuteChanged(boolean muted);

    void onVideoPause();

    void onVideoPlay();

    void onVideoStart();
}

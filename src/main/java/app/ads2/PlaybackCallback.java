package app.ads2;

import android.os.IInterface;

public interface PlaybackCallback extends IInterface {
    void onStop();

    void onSeek(int i);

    void onItemChanged(AppEventData appEventData);

    void onResume();

    void onPause();

    void onSkip();

    void onPrevious();

    void onNext();
}

package app.ads2;

import android.os.Looper;

public final class QuitLooperRunnable implements Runnable {
    public QuitLooperRunnable(OrientationMonitor orientationMonitor) {
    }

    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}

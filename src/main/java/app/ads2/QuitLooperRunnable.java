/*
 * Stops the running thread's looper, and on a thread without a looper the call throws
 * NullPointerException.
 */
package app.ads2;

import android.os.Looper;

public final class QuitLooperRunnable implements Runnable {
    public QuitLooperRunnable(RotationVectorListener orientationMonitor) {
    }

    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}

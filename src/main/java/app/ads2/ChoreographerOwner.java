/*
 * Runs a shared Choreographer on its own HandlerThread and drives it only through handler
 * messages, so callbackCount and the choreographer are touched only on that thread. Message 0,
 * queued by the constructor, fetches the thread's Choreographer before any later message runs.
 * Messages 1 and 2 form a reference count: the first 1 starts frame callbacks and the 2 that
 * brings the count back to 0 stops them. While callbacks run, doFrame stores each frame time and
 * re-posts itself with a 500 ms delay.
 */
package app.ads2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

/** Holds a {@link Choreographer} on its own handler thread and records frame times while callbacks are requested. */
public final class ChoreographerOwner implements Handler.Callback, Choreographer.FrameCallback {

    public static final ChoreographerOwner INSTANCE = new ChoreographerOwner();

    public final Handler handler;
    public final HandlerThread handlerThread;

    public Choreographer choreographer;
    public int callbackCount;
    /**
     * Volatile so that other threads can read it. It is reset to 0 when tracking stops.
     */
    public volatile long lastFrameTimeNanos;

    public ChoreographerOwner() {
        handlerThread = new HandlerThread("ChoreographerOwner:Handler");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
        // Must run first; messages 1 and 2 dereference the choreographer that this message sets.
        handler.sendEmptyMessage(0);
    }

    @Override
    public final boolean handleMessage(final Message message) {
        switch (message.what) {
            case 0: {
                choreographer = Choreographer.getInstance();
                return true;
            }

            // Only the transition from 0 to 1 posts a callback, so nested requests do not register
            // it twice.
            case 1: {
                callbackCount++;
                if (callbackCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            }

            // Each 2 must match an earlier 1. An unmatched 2 takes the count below zero, and the
            // next 1 would then not start callbacks.
            case 2: {
                callbackCount--;
                if (callbackCount == 0) {
                    choreographer.removeFrameCallback(this);
                    lastFrameTimeNanos = 0;
                }
                return true;
            }

            default: {
                return false;
            }
        }
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
        // Re-posting with a delay samples about every 500 ms instead of on every frame, and keeps
        // the loop running until message 2 removes it.
        choreographer.postFrameCallbackDelayed(this, 500);
    }
}

/*
 * Thread factory that numbers each new thread from a counter starting at 1, giving names such as
 * "AdWorker(SCION_TASK_EXECUTOR) #1", then #2.
 */
package app.ads2;

import app.text.Strings;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    /**
     * The counter is atomic, so threads created concurrently still get distinct numbers.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public WorkerThreadFactory(SignalTarget signalTarget) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, Strings.Helpers.concatWithInt(42, "AdWorker(SCION_TASK_EXECUTOR) #", this.threadCount.getAndIncrement()));
    }
}

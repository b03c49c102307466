/*
 * Each call takes five memory readings into a new Bundle and returns a new DeviceMemInfoWriter
 * around it. Nothing is kept between calls, which lets the single INSTANCE serve every caller.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Debug;

import java.util.concurrent.Callable;

/** Reads the process's memory figures, in bytes, into the writer of the "android_mem_info" signal. */
public final class MemInfoCallable implements Callable<DeviceMemInfoWriter> {
    public static final MemInfoCallable INSTANCE = new MemInfoCallable();

    @Override
    public DeviceMemInfoWriter call() {
        Runtime runtime = Runtime.getRuntime();
        Bundle memInfo = new Bundle();
        memInfo.putLong("runtime_free", runtime.freeMemory());
        memInfo.putLong("runtime_max", runtime.maxMemory());
        memInfo.putLong("runtime_total", runtime.totalMemory());
        // The two native heap figures come from Debug, apart from the Java runtime's three.
        memInfo.putLong("native_heap_size", Debug.getNativeHeapSize());
        memInfo.putLong("native_heap_allocated", Debug.getNativeHeapAllocatedSize());
        return new DeviceMemInfoWriter(memInfo);
    }
}

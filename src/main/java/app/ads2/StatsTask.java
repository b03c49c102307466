/*
 * Timed reflective call that first resets two registry fields to -1. It then invokes a static
 * method with the target's method name. From the returned int array it stores the first two
 * values, and the third unless it equals Integer.MIN_VALUE.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class StatsTask extends TimedMethodCall {
    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        // The builder copies its message before the first change after a build.
        if (callback.isBuilt) {
            callback.copyOnWrite();
            callback.isBuilt = false;
        }
        Registry.setFirst((Registry) callback.instance, -1L);
        if (callback.isBuilt) {
            callback.copyOnWrite();
            callback.isBuilt = false;
        }
        Registry.setSecond((Registry) callback.instance, -1L);

        // The method must return an int array with at least three elements, because indexes 0 to 2
        // are read below.
        int[] results = (int[]) method.invoke(null, target.methodName);
        // The results are written while holding the builder's lock, but the -1 resets above are
        // made without it.
        synchronized (this.callback) {
            if (callback.isBuilt) {
                callback.copyOnWrite();
                callback.isBuilt = false;
            }
            Registry.setFirst((Registry) callback.instance, results[0]);
            if (callback.isBuilt) {
                callback.copyOnWrite();
                callback.isBuilt = false;
            }
            Registry.setSecond((Registry) callback.instance, results[1]);
            // Integer.MIN_VALUE means there is no third value, and the third field then keeps its
            // -1 reset.
            if (results[2] != Integer.MIN_VALUE) {
                if (callback.isBuilt) {
                    callback.copyOnWrite();
                    callback.isBuilt = false;
                }
                Registry.setThird((Registry) callback.instance, results[2]);
            }
        }
    }

    public StatsTask(Context2 context, String className, String methodName, Registry.ChunkWriter builder, int index, int tag) {
        super(context, className, methodName, builder, index, 5);
    }
}

/*
 * Loads sun.misc.Unsafe once, at class initialization, and records which of its features the
 * runtime offers. Both flags are false whenever UNSAFE is null. getObject and putObject read and
 * write a reference at a raw offset in an object.
 */
package app.ads2;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/** Field access by raw offset through sun.misc.Unsafe, where the runtime has it. */
public final class UnsafeUtil {
    public static final Unsafe UNSAFE = loadUnsafe();
    /**
     * Static fields initialize in textual order, so UNSAFE is set before hasMethod uses it here.
     */
    public static final boolean hasUnsafeArrayOperations = UNSAFE != null && hasMethod("arrayBaseOffset", Class.class);
    public static final boolean hasUnsafeByteBufferOperations = UNSAFE != null && bufferAddressField() != null;

    private UnsafeUtil() {
    }

    @SuppressWarnings("unchecked")
    public static Unsafe loadUnsafe() {
        try {
            return (Unsafe) AccessController.doPrivileged(new UnsafeFetcher());
        } catch (PrivilegedActionException | RuntimeException | Error e) {
            // Any failure to load gives null instead of failing the class's initialization.
            return null;
        }
    }

    public static boolean hasMethod(String name, Class<?>... parameterTypes) {
        try {
            UNSAFE.getClass().getMethod(name, parameterTypes);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static Field bufferAddressField() {
        try {
            return Buffer.class.getDeclaredField("address");
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Needs a non-null UNSAFE and an offset that is valid for the target's class.
     */
    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}

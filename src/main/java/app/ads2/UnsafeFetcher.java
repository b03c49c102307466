package app.ads2;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public class UnsafeFetcher implements PrivilegedExceptionAction {
    @Override
    public Object run() throws IllegalAccessException {
        // iterate over declared fields
        Class<Unsafe> k = Unsafe.class;
        for (Field f : k.getDeclaredFields()) {
            f.setAccessible(true);
            Object x = f.get(null);
            // return the first field value that is an Unsafe instance
            if (k.isInstance(x)) return k.cast(x);
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}

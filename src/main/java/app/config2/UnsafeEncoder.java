package app.config2;

import app.ads2.UnsafeProcessor;

/** UTF-8 through the runtime's processor that reads arrays with Unsafe ({@link UnsafeProcessor}). */
public final class UnsafeEncoder extends SafeEncoder {
    public UnsafeEncoder() {
        super(new UnsafeProcessor());
    }
}

package Jb;

import android.os.Bundle;

/**
 * An ad request; do__5 holds what is sent for it.
 */
public class new__2 {
    public final Bundle do__5;

    public new__2(do__2 builder) {
        this.do__5 = new Bundle(builder.extras);
    }

    /** Builds a request. */
    public static class do__2 {
        public final Bundle extras = new Bundle();

        public new__2 do__5() {
            return new new__2(this);
        }
    }
}

package app.messenger;

import android.os.Bundle;

/** Bundle checks of the messenger's replies. */
public final class Counter {
    private Counter() {
    }

    /** A reply with no data counts as no answer. */
    public static boolean isEmpty(Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }
}

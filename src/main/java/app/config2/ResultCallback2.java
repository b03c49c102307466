package app.config2;

import android.os.Bundle;

/** {@link ResultCallback} under another name; sendResult is onResult. */
public interface ResultCallback2 extends ResultCallback {
    default void sendResult(Bundle bundle) {
        onResult(bundle);
    }
}

/*
 * Writes its stored string into a Bundle under the key "ms", replacing any earlier value.
 */
package app.ads2;

import android.os.Bundle;

public final class MessageBundleWriter implements Callback2 {
    public final String message;

    public MessageBundleWriter(String key) {
        this.message = key;
    }

    @Override
    public void accept(Object message) {
        ((Bundle) message).putString("ms", this.message);
    }
}

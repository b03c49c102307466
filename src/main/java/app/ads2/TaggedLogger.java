/*
 * Writes debug messages to the Android log under the fixed tag isoparser, prefixing each message
 * with this logger's own tag and a colon.
 */
package app.ads2;

import android.util.Log;
import app.text.Strings;

public final class TaggedLogger
      extends Logger3 {

    public String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        String tag;
        tag = this.tag;
        // The builder's initial capacity comes from lengthOffset applied to the message and the
        // tag.
        int capacity
                 = Strings.Helpers.lengthOffset(
             message, Strings.Helpers.lengthOffset(
             tag, 1));
        Log.d("isoparser", new StringBuilder(capacity)
                .append(tag).append(":").append(message).toString());
    }
}

/*
 * Parse exception whose constructor passes only the message to its superclass.
 */
package app.ads2;

import android.net.Uri;

public final class OverlayUriException extends ProtoParseException {
    public OverlayUriException(String message, Uri uri) {
        super(message);
    }
}

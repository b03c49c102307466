package app.ads2;

import android.content.Context;

import java.io.IOException;

/** Builds a signals message from the device, with a default for when it can't. */
public interface MessageSource {
    EncodedMessage build(Context context) throws CoreException, IOException;

    EncodedMessage getDefault();
}

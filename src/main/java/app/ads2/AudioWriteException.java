/*
 * Checked exception carrying the error code of a failed AudioTrack write.
 */
package app.ads2;

import app.text.Strings;

public final class AudioWriteException extends Exception {
    public AudioWriteException(int errorCode) {
        super(Strings.Helpers.concatWithInt(36, "AudioTrack write failed: ", errorCode));
    }
}

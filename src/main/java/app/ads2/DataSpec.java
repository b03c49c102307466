/*
 * Immutable description of a data read: a URI, an optional HTTP body, a stream position, a read
 * position, a byte length, a key and flag bits. The constructor checks the ranges of the positions
 * and the length before storing any field. toString lists every field for logging.
 */
package app.ads2;

import Services.Logger2;

import android.net.Uri;

import java.util.Arrays;

public final class DataSpec {
    public final long absoluteStreamPosition;
    public final byte[] httpBody;
    public final String key;
    public final long length;
    public final long position;
    public final Uri uri;
    public final int flags;

    /**
     * Short form with no body and no flags; both the absolute stream position and the read
     * position take the given position.
     */
    public DataSpec(Uri uri, long position, long length, String key) {
        this(uri, null, position, position, length, key, 0);
    }

    public DataSpec(Uri uri, byte[] httpBody, long absoluteStreamPosition,
            long position, long length, String key, int flags) {
        Logger2.checkArgument(absoluteStreamPosition >= 0);
        Logger2.checkArgument(position >= 0);
        // Length must be positive or exactly -1; zero or any other negative value fails the check.
        Logger2.checkArgument(length > 0 || length == -1);
        this.uri = uri;
        this.httpBody = httpBody;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /**
     * True only when every bit of flag is set in flags. For example, flags 0b101 with flag 0b001
     * gives true, but with flag 0b011 gives false.
     */
    public final boolean isFlagSet(int flag) {
        return (this.flags & flag) == flag;
    }

    @Override
    public final String toString() {
        String uriString = String.valueOf(this.uri);
        String bodyString = Arrays.toString(this.httpBody);
        long streamPosition = this.absoluteStreamPosition;
        long readPosition = this.position;
        long byteCount = this.length;
        String cacheKey = this.key;
        int flagBits = this.flags;

        // Produces "DataSpec[uri, body, streamPosition, position, length, key, flags]", with the
        // body printed by Arrays.toString.
        return
                AdsModule.Helpers.buildStrings(AdsModule.Helpers.addLength(cacheKey,
                        AdsModule.Helpers.addLength(bodyString, uriString.length() + 93)),
                        "DataSpec[", uriString, ", ", bodyString)
                        .append(", ").append(streamPosition).append(", ").append(readPosition).append(", ")
                        .append(byteCount).append(", ").append(cacheKey).append(", ")
                        .append(flagBits).append("]").toString();
    }
}

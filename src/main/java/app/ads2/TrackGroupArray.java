/*
 * Value wrapper over a Marker8 array; it equals another only of the exact same class with
 * element-wise equal tracks.
 */
package app.ads2;

import java.util.Arrays;

public final class TrackGroupArray {
    public final int length;
    public final Marker8[] tracks;
    public int hashCache;

    public TrackGroupArray(Marker8... tracks) {
        this.tracks = tracks;
        this.length = tracks.length;
    }

    public final Marker8 get(int index) {
        return tracks[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }

        TrackGroupArray other = (TrackGroupArray) obj;
        return Arrays.equals(tracks, other.tracks);
    }

    @Override
    public final int hashCode() {
        // The hash is cached lazily as 527 plus the array hash. Since the array is held without
        // copying, it must not change after the first hashCode call.
        if (hashCache == 0) {
            hashCache = 527 + Arrays.hashCode(tracks);
        }
        return hashCache;
    }
}

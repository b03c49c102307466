/*
 * Takes indices into a group's formats, sorts the chosen formats with TrackOrderComparator, and
 * rebuilds the index array so it follows that sorted order.
 */
package app.ads2;

import java.util.Arrays;

/**
 * A selection of tracks of one group, held in order of decreasing bitrate.
 */
public class FormatSelector implements Marker8 {
    public final ValueArray group;
    public final MediaFormat2[] formats;
    public final int[] tracks;

    public FormatSelector(ValueArray group, int... tracks) {
        this.group = group;
        this.formats = new MediaFormat2[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            formats[i] = group.items[tracks[i]];
        }
        Arrays.sort(formats, new TrackOrderComparator(this));
        this.tracks = new int[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            // Each sorted format is looked up again in group.items, so tracks lines up with
            // formats position by position; e.g. {0, 2} becomes {2, 0} if the comparator puts item
            // 2 first.
            this.tracks[i] = Arrays.asList(group.items).indexOf(formats[i]);
        }
    }
}

/*
 * Orders formats highest bit rate first. The result is the second format's bit rate minus the
 * first's, so a positive value puts the first format later.
 */
package app.ads2;

import java.util.Comparator;

/**
 * Sorts formats by descending bitrate.
 */
public final class TrackOrderComparator implements Comparator<MediaFormat2> {

  public TrackOrderComparator(FormatSelector selector) {
  }

  @Override
  public final int compare(MediaFormat2 format1, MediaFormat2 format2) {
    return format2.bitRate - format1.bitRate;
  }

}

package app.ads2;

public final class TableData {

    /**
     * Only the track groups are read, so it must be non-null. Nothing is stored.
     */
    public TableData(int[] adFormatIds,
                     TrackGroupArray[] adSizesInfo,
                     int[] rotationIntervals,
                     int[][][] requestParameters,
                     TrackGroupArray defaultSize) {

        int totalFormats = adSizesInfo.length;

    }

}

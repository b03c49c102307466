package app.ads2;

public final class TableData {

    /**
     * Only adSizesInfo is read, so it must be non-null. Nothing is stored.
     */
    public TableData(int[] adFormatIds,
                     AdSizeInfo[] adSizesInfo,
                     int[] rotationIntervals,
                     int[][][] requestParameters,
                     AdSizeInfo defaultSize) {

        int totalFormats = adSizesInfo.length;

    }

}

/*
 * Immutable holder for ad request parameters. Fourteen of the constructor's twenty-nine arguments
 * are kept in final fields, and those fields are the only state this class holds.
 */
package app.ads2;

public final class RequestParams {

    public final boolean mediationEnabled;
    public final boolean testMode;
    public final String adUnitId;
    public final boolean debugEnabled;
    public final boolean autoRefresh;
    public final boolean premium;
    public final String userId;
    public final String sessionId;
    public final int width;
    public final int height;
    public final float density;
    public final int orientation;
    public final int adType;
    public final String contentUrl;

    /**
     * Arguments are matched by position, and many neighbours share a type: the boolean run, width
     * and height, and the trailing ints. Swapping two of them compiles without error and stores
     * the wrong values. contentUrl is passed between sessionId and verticalId, although its field
     * is declared last.
     */
    public RequestParams(int platform, boolean mediationEnabled,
        boolean testMode, String deviceId, String adUnitId,
        boolean debugEnabled, boolean autoRefresh, boolean premium,
        boolean androidEnabled, boolean coppaEnabled, String userId,
        String sessionId, String contentUrl, int verticalId, int width,
        int height, int intentApiLevelCode, int webViewId, int adState,
        float density, int orientation, int adType,
        double randn, boolean isTv, boolean livePlayerAvailable,
        int appType, String appVersionName, boolean iescRequired,
        String bc) {
        // Only the values that have a field are assigned; every other argument is read nowhere in
        // this class.
        this.mediationEnabled = mediationEnabled;
        this.testMode = testMode;
        this.adUnitId = adUnitId;
        this.debugEnabled = debugEnabled;
        this.autoRefresh = autoRefresh;
        this.premium = premium;
        this.userId = userId;
        this.sessionId = sessionId;
        this.width = width;
        this.height = height;
        this.density = density;
        this.orientation = orientation;
        this.adType = adType;
        this.contentUrl = contentUrl;
    }
}

package ads.webview;

import android.annotation.TargetApi;

/** The API-level helper for API 23, between the API 21 and API 24 ones; it adds nothing. */
@TargetApi(23)
public class Request extends LegacyWebCompat {
}

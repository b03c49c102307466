package app.ads2;

import android.view.View;

/** The view of an ad's web view and the SDK version it was made for. */
public interface Dimensions {
    View getView();

    SdkVersion getSdkVersion();
}

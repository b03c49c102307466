package app.ads2;

import android.view.View;

/** Hands out the view that contains an ad's web view (AdLayoutBuilder passes the web view's own getter). */
public interface ViewContainer {
    View getContainerView();
}

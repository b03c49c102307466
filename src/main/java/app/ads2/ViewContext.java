package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** What the click step of GmsgHandlers.appendCacheParams reads of a web view: its context, view, activity and click signals. */
public interface ViewContext extends FlagProvider {
    Context getContext();

    View getView();

    Activity getActivity();
}

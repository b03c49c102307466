package app.ads2;

import android.os.IInterface;

/** The binder of an app-event listener that a native ad parcel carries (IAppEventListener). */
public interface RemoteAdapter extends IInterface {
}

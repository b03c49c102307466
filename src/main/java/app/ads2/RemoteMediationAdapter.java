package app.ads2;

import android.os.IInterface;

/** The binder of a mediation adapter that the adapter creator makes (IMediationAdapter). */
public interface RemoteMediationAdapter extends IInterface {
}

package app.ads2;

import android.os.IInterface;

/** The binder interface that its stub implements: codes 1 bind, 2 unbind and 3 replace the view. */
public interface NativeAdViewHolderDelegate extends IInterface {
    void onBindView(ObjectWrapper view);

    void onUnbindView();

    void onReplaceView(ObjectWrapper view);
}

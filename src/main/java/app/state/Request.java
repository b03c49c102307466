package app.state;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/** A view's saved state, read back from a parcel by {@link ClassLoaderParcelCreator}. */
public class Request extends AbsSavedState {
    public Request(Parcel source, ClassLoader loader, Object unused) {
        super(source, loader);
    }
}

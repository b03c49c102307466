/*
 * Calls a remote attribution-info object over a binder. Each getter sends a parcel from
 * obtainParcel with its transaction code: 2 for the text and 3 for the image list. It then reads
 * the answer from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/** Binder proxy for IAttributionInfo, with the codes that AttributionInfoStub answers. */
public final class AdChoicesInfoBinderProxy extends BinderProxy implements AdChoicesInfoProxy {
    public AdChoicesInfoBinderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public String getText() {
        Parcel reply = transact(2, obtainParcel());
        String text = reply.readString();
        // The reply is recycled only after the value has been read out of it.
        reply.recycle();
        return text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<NativeAdImage> getEntries() {
        Parcel reply = transact(3, obtainParcel());
        // ParcelUtil.readList builds the list from the reply; the element type is unchecked, hence
        // the suppression.
        List<NativeAdImage> entries = ParcelUtil.readList(reply);
        reply.recycle();
        return entries;
    }
}

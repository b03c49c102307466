/*
 * Declares four calls that each take a callback and return nothing, so results come back through
 * FileDescriptorCallback and not through a return value.
 */
package app.ads2;

import android.os.IInterface;

/** The binder interface that its proxy and stub implement. */
public interface AdRequestService extends IInterface {
    void forwardRequest(AdRequestInfoParcel adRequestInfoParcel, FileDescriptorCallback callback);

    void queueRequest(AdRequestInfoParcel adRequestInfoParcel, FileDescriptorCallback callback);

    /**
     * Unlike the other three, this takes a plain string instead of an AdRequestInfoParcel.
     */
    void reportEvent(String str, FileDescriptorCallback callback);

    void submitRequest(AdRequestInfoParcel adRequestInfoParcel, FileDescriptorCallback callback);
}

/*
 * Binder stub for the INativeAdViewHolderDelegate descriptor. It decodes incoming transaction
 * codes into calls on the delegate methods, which subclasses implement.
 */
package app.ads2;

import android.os.Parcel;
import app.ads2.ObjectWrapper;

/**
 * A stub that receives binder calls and dispatches them to the delegate implementation.
 */
public abstract class NativeAdViewHolderDelegateStub extends ParcelStub implements NativeAdViewHolderDelegate {
	public NativeAdViewHolderDelegateStub() {
		super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Codes 1 and 3 read a strong binder as an ObjectWrapper for onBindView and onReplaceView.
		// Code 2 calls onUnbindView. Any other code returns false without writing a reply.
		if (code != 1) {
			if (code != 2) {
				if (code != 3) {
					return false;
				}
				ObjectWrapper objectWrapperAsInterface = ObjectWrapper.BinderHelper.asInterface(data.readStrongBinder());
				onReplaceView(objectWrapperAsInterface);
			} else {
				onUnbindView();
			}
		} else {
			ObjectWrapper objectWrapperAsInterface2 = ObjectWrapper.BinderHelper.asInterface(data.readStrongBinder());
			onBindView(objectWrapperAsInterface2);
		}
		// Reached only for handled codes, after the delegate method returns normally.
		reply.writeNoException();
		return true;
	}
}

/*
 * Client side of the video controller binder. Each method obtains a request parcel, writes any
 * argument and transacts under a fixed code from 1 to 13. Calls with no result go through
 * transactVoid. Calls with a result read the reply and recycle it before returning, and readFloat
 * does this for the three float getters.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder proxy of the VideoController binder interface: each call goes to the remote
 * VideoControllerStub under the transaction code that the stub answers.
 */
public final class VideoControllerProxy extends BinderProxy implements VideoController {

    public VideoControllerProxy(IBinder binder) {
        // The binder and the interface descriptor go to BinderProxy; the remote stub must answer
        // for the same descriptor.
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void play() {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void pause() {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void setMuted(boolean mute) {
        Parcel data = obtainParcel();
        // The flag goes through ParcelUtil's boolean encoding, which the stub reads back the same
        // way.
        ParcelUtil.writeBoolean(data, mute);
        transactVoid(3, data);
    }

    @Override
    public final boolean isMuted() {
        Parcel reply = transact(4, obtainParcel());
        // The value is read before recycle, since a recycled parcel can be handed out again.
        boolean muted = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return muted;
    }

    @Override
    public final int getPlaybackState() {
        Parcel reply = transact(5, obtainParcel());
        int state = reply.readInt();
        reply.recycle();
        return state;
    }

    @Override
    public final float getDuration() {
        return readFloat(6);
    }

    @Override
    public final float getCurrentTime() {
        return readFloat(7);
    }

    @Override
    public final void addCallback(VideoLifecycleCallbacks callbacks) {
        Parcel data = obtainParcel();
        // The callbacks go as a strong binder interface, so the remote side can call back into
        // them.
        ParcelUtil.writeStrongInterface(data, callbacks);
        transactVoid(8, data);
    }

    @Override
    public final float getAspectRatio() {
        return readFloat(9);
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        Parcel reply = transact(10, obtainParcel());
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        Parcel reply = transact(11, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // A null binder in the reply means there are no callbacks, returned as null.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        // queryLocalInterface gives the object itself when the binder lives in this process, so no
        // proxy is needed; otherwise the binder is wrapped in a proxy.
        return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        Parcel reply = transact(12, obtainParcel());
        boolean enabled = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return enabled;
    }

    @Override
    public final void stop() {
        transactVoid(13, obtainParcel());
    }

    /**
     * Shared by getDuration, getCurrentTime and getAspectRatio. It transacts with an empty
     * request, reads one float and recycles the reply before returning the value.
     */
    private float readFloat(int code) {
        Parcel reply = transact(code, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }
}

/*
 * Server side of a binder interface for custom template ads. asInterface turns an IBinder into an
 * implementation, and dispatchTransaction decodes each incoming transaction code into a call on
 * one of the abstract methods below, then writes the reply. Every handled code writes the
 * no-exception marker before any result. Arguments are read from data in a fixed order per code.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeCustomTemplateAdStub
    extends Binder2
    implements NativeAppInstallAdMapperInterface {

  public NativeCustomTemplateAdStub() {
    // asInterface queries this same descriptor string.
    super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
  }

  public static NativeAppInstallAdMapperInterface asInterface(IBinder binder) {
    // A null binder yields null, a binder whose local interface implements the mapper type yields
    // that object directly, and any other is wrapped in a CustomTemplateAdProxy.
    if (binder == null) {
      return null;
    }
    IInterface local =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    if (local instanceof NativeAppInstallAdMapperInterface) {
      return (NativeAppInstallAdMapperInterface) local;
    }
    return new CustomTemplateAdProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    // Codes 1 to 15 return true; any other returns false, reporting the transaction as not
    // handled.
    switch (code) {
      case 1:
        {
          String text = data.readString();
          String result = getText(text);
          // The no-exception marker comes first so the reader can check status before reading the
          // result string.
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
      case 2:
        {
          String text = data.readString();
          IInterface image = getImage(text);
          reply.writeNoException();
          // ParcelUtil.writeInterface puts the returned interface into the reply, as for codes 7
          // and 9.
          ParcelUtil.writeInterface(reply, image);
          return true;
        }
      case 3:
        {
          List<String> names = getAvailableNames();
          reply.writeNoException();
          reply.writeStringList(names);
          return true;
        }
      case 4:
        {
          String className = getMediationAdapterClassName();
          reply.writeNoException();
          reply.writeString(className);
          return true;
        }
      case 5:
        {
          String name = data.readString();
          // The click, impression, destroy and release codes reply with only the status marker.
          performClick(name);
          reply.writeNoException();
          return true;
        }
      case 6:
        recordImpression();
        reply.writeNoException();
        return true;
      case 7:
        {
          IInterface controller = getVideoController();
          reply.writeNoException();
          ParcelUtil.writeInterface(reply, controller);
          return true;
        }
      case 8:
        destroy();
        reply.writeNoException();
        return true;
      case 9:
        {
          IInterface wrapped = getWrappedView();
          reply.writeNoException();
          ParcelUtil.writeInterface(reply, wrapped);
          return true;
        }
      case 10:
        {
          // The strong binder from the request is turned back into a wrapper handle before
          // trackView sees it; code 14 does the same for setWrapper.
          ObjectWrapper.Handle wrapper =
              ObjectWrapper.Handle.BinderHelper.fromBinder(data.readStrongBinder());
          boolean result = trackView(wrapper);
          reply.writeNoException();
          // Boolean results go through ParcelUtil.writeBoolean, as do those of codes 12 and 13.
          ParcelUtil.writeBoolean(reply, result);
          return true;
        }
      case 11:
        {
          IInterface wrapped = null;
          reply.writeNoException();
          ParcelUtil.writeInterface(reply, wrapped);
          return true;
        }
      case 12:
        {
          boolean result = getTimestamp();
          reply.writeNoException();
          ParcelUtil.writeBoolean(reply, result);
          return true;
        }
      case 13:
        {
          boolean result = getExpiration();
          reply.writeNoException();
          ParcelUtil.writeBoolean(reply, result);
          return true;
        }
      case 14:
        {
          ObjectWrapper.Handle wrapper =
              ObjectWrapper.Handle.BinderHelper.fromBinder(data.readStrongBinder());
          setWrapper(wrapper);
          reply.writeNoException();
          return true;
        }
      case 15:
        release();
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }

  // The calls of INativeCustomTemplateAd that the interface does not declare, dispatched above.
  public abstract String getText(String name);
  public abstract IInterface getImage(String name);
  public abstract List<String> getAvailableNames();
  public abstract void performClick(String name);
  public abstract void recordImpression();
  public abstract IInterface getVideoController();
  public abstract void destroy();
  public abstract boolean trackView(ObjectWrapper.Handle view);
  public abstract boolean getTimestamp();
  public abstract boolean getExpiration();
  public abstract void setWrapper(ObjectWrapper.Handle view);
  public abstract void release();
}

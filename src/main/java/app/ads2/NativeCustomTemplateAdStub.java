package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeCustomTemplateAdStub
    extends Binder2
    implements NativeAppInstallAdMapperInterface {

  public NativeCustomTemplateAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
  }

  public static NativeAppInstallAdMapperInterface asInterface(IBinder binder) {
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
    switch (code) {
      case 1:
        {
          String text = data.readString();
          String result = ((CustomTemplateAdImpl) this).getText(text);
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
      case 2:
        {
          String text = data.readString();
          IInterface image = ((CustomTemplateAdImpl) this).getImage(text);
          reply.writeNoException();
          ParcelUtil.writeInterface(reply, image);
          return true;
        }
      case 3:
        {
          List<String> names = ((CustomTemplateAdImpl) this).getAvailableNames();
          reply.writeNoException();
          reply.writeStringList(names);
          return true;
        }
      case 4:
        {
          String className = ((CustomTemplateAdImpl) this).getMediationAdapterClassName();
          reply.writeNoException();
          reply.writeString(className);
          return true;
        }
      case 5:
        {
          String name = data.readString();
          ((CustomTemplateAdImpl) this).performClick(name);
          reply.writeNoException();
          return true;
        }
      case 6:
        ((CustomTemplateAdImpl) this).recordImpression();
        reply.writeNoException();
        return true;
      case 7:
        {
          IInterface controller = ((CustomTemplateAdImpl) this).getVideoController();
          reply.writeNoException();
          ParcelUtil.writeInterface(reply, controller);
          return true;
        }
      case 8:
        ((CustomTemplateAdImpl) this).destroy();
        reply.writeNoException();
        return true;
      case 9:
        {
          IInterface wrapped = ((CustomTemplateAdImpl) this).getWrappedView();
          reply.writeNoException();
          ParcelUtil.writeInterface(reply, wrapped);
          return true;
        }
      case 10:
        {
          ObjectWrapper.Handle wrapper =
              ObjectWrapper.Handle.BinderHelper.fromBinder(data.readStrongBinder());
          boolean result = ((CustomTemplateAdImpl) this).trackView(wrapper);
          reply.writeNoException();
          ParcelUtil.writeBoolean(reply, result);
          return true;
        }
      case 11:
        {
          CustomTemplateAdImpl ad = (CustomTemplateAdImpl) this;
          IInterface wrapped = null;
          reply.writeNoException();
          ParcelUtil.writeInterface(reply, wrapped);
          return true;
        }
      case 12:
        {
          boolean result = ((CustomTemplateAdImpl) this).getTimestamp();
          reply.writeNoException();
          ParcelUtil.writeBoolean(reply, result);
          return true;
        }
      case 13:
        {
          boolean result = ((CustomTemplateAdImpl) this).getExpiration();
          reply.writeNoException();
          ParcelUtil.writeBoolean(reply, result);
          return true;
        }
      case 14:
        {
          ObjectWrapper.Handle wrapper =
              ObjectWrapper.Handle.BinderHelper.fromBinder(data.readStrongBinder());
          ((CustomTemplateAdImpl) this).setWrapper(wrapper);
          reply.writeNoException();
          return true;
        }
      case 15:
        ((CustomTemplateAdImpl) this).release();
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}

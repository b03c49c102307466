/*
 * Answers binder calls for an attribution-info interface using the LegendItem that this stub must
 * also be, and asInterface turns a raw binder into a local object or a remote proxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub
    extends ParcelStub
  implements AdChoicesInfoProxy {
  public AttributionInfoStub() {
    super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
  }

  public static AdChoicesInfoProxy asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // A binder in the same process yields its local object directly; otherwise calls go through
    // AdChoicesInfoBinderProxy.
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    return (iInterface instanceof AdChoicesInfoProxy) ? (AdChoicesInfoProxy) iInterface : new AdChoicesInfoBinderProxy(iBinder);
  }

  @Override
  public final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
    // Code 2 replies with the text and code 3 with the entry list; any other code returns false.
    if (code == 2) {
      final String text = ((LegendItem) this).getText();
      reply.writeNoException();
      reply.writeString(text);
    }
    else {
      if (code != 3) {
        return false;
      }
      final List <NativeAdImage> entries = ((LegendItem) this).getEntries();
      reply.writeNoException();
      reply.writeList(entries);
    }
    return true;
  }
}

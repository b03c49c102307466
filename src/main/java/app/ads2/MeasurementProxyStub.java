/*
 * Decodes incoming Binder transactions for the measurement proxy interface and forwards each to
 * itself cast to ClientEvent or to that client's api, so concrete instances must be ClientEvent
 * subclasses. The transaction code selects the call, and arguments are read from the request
 * parcel in the exact order the caller wrote them. Calls with no result break out of the switch to
 * the shared writeNoException at the end, while calls with a result write the no-exception marker,
 * then the value, and return early. Unknown codes return false.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

public abstract class MeasurementProxyStub extends ParcelStub implements Source {
    public MeasurementProxyStub() {
        // The descriptor string names the interface this stub answers for.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Shared by codes 11, 16, 17 and 18, each of which returns one string.
        String currentScreenName;
        switch (i) {
            // Code 1 logs a Bundle event with false and returns nothing; code 2 makes the same
            // call with true and sends back the Bundle it returns.
            case 1:
                ((ClientEvent) this).client.api.logEvent(ParcelUtil.readParcelable(parcel, Bundle.CREATOR), false);
                break;
            case 2:
                Bundle logEventWithResult = ((ClientEvent) this).client.api.logEvent(ParcelUtil.readParcelable(parcel, Bundle.CREATOR), true);
                parcel2.writeNoException();
                ParcelUtil.writeParcelable(parcel2, logEventWithResult);
                return true;
            // Reads two strings and then a Bundle; Java evaluates arguments left to right, so this
            // matches the parcel order.
            case 3:
                ((ClientEvent) this).logClientEvent(parcel.readString(), parcel.readString(), ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                break;
            // Reads two strings before the binder; when no wrapper comes back, null is passed on
            // as the value.
            case 4: {
                String origin = parcel.readString();
                String name = parcel.readString();
                Wrappers.ObjectWrapper wrapper = Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder());
                Object value = wrapper != null ? Wrappers.Unwrapper.unwrap(wrapper) : null;
                ((ClientEvent) this).client.api.logEventObject(origin, name, value, true);
                break;
            }
            case 5:
                // Two strings then a boolean, read in argument order; the resulting map goes back
                // with writeMap.
                Map<String, Object> userProperties = ((ClientEvent) this).client.api.getUserProperties(parcel.readString(), parcel.readString(), ParcelUtil.readBoolean(parcel));
                parcel2.writeNoException();
                parcel2.writeMap(userProperties);
                return true;
            case 6:
                int maxUserProperties = ((ClientEvent) this).client.api.getMaxUserProperties(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(maxUserProperties);
                return true;
            case 7:
                ((ClientEvent) this).client.api.setDefaultEventParameters(ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                break;
            case 8:
                ((ClientEvent) this).client.api.setUserProperty(parcel.readString(), parcel.readString(), ParcelUtil.readParcelable(parcel, Bundle.CREATOR));
                break;
            // The returned list of Bundles goes back with writeList.
            case 9:
                List<Bundle> conditionalUserProperties = ((ClientEvent) this).client.api.getConditionalUserProperties(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeList(conditionalUserProperties);
                return true;
            case 10:
                // Code 10 answers from the ClientEvent itself rather than its api.
                String appId = ((ClientEvent) this).getAppId();
                parcel2.writeNoException();
                parcel2.writeString(appId);
                return true;
            case 11:
                currentScreenName = ((ClientEvent) this).client.api.getCurrentScreenName();
                parcel2.writeNoException();
                parcel2.writeString(currentScreenName);
                return true;
            case 12:
                long currentTime = ((ClientEvent) this).client.api.getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeLong(currentTime);
                return true;
            case 13:
                ((ClientEvent) this).client.api.beginSession(parcel.readString());
                break;
            case 14:
                ((ClientEvent) this).client.api.endSession(parcel.readString());
                break;
            // Reads the binder before the two strings, the reverse of code 4; the unwrapped object
            // is cast to Activity, so a wrapped non-Activity throws ClassCastException.
            case 15: {
                Wrappers.ObjectWrapper wrapper = Wrappers.ObjectWrapper.BinderHelper.asInterface(parcel.readStrongBinder());
                String screenName = parcel.readString();
                String screenClass = parcel.readString();
                Activity activity = null;
                if (wrapper != null) {
                    activity = (Activity) Wrappers.Unwrapper.unwrap(wrapper);
                }
                ((ClientEvent) this).client.api.setCurrentScreen(activity, screenName, screenClass);
                break;
            }
            case 16:
                currentScreenName = ((ClientEvent) this).client.api.getSessionId();
                parcel2.writeNoException();
                parcel2.writeString(currentScreenName);
                return true;
            case 17:
                currentScreenName = ((ClientEvent) this).client.api.getAppName();
                parcel2.writeNoException();
                parcel2.writeString(currentScreenName);
                return true;
            case 18:
                // Code 18 reads the gmpAppId field directly instead of calling a method.
                currentScreenName = ((ClientEvent) this).client.api.gmpAppId;
                parcel2.writeNoException();
                parcel2.writeString(currentScreenName);
                return true;
            // Unrecognized codes return false without writing to the reply.
            default:
                return false;
        }
        // Reached by codes 1, 3, 4, 7, 8, 13, 14 and 15, which reply with only the no-exception
        // marker.
        parcel2.writeNoException();
        return true;
    }
}

/*
 * Declares the calls a client makes to the measurement service. Each call takes a ParcelableConfig
 * built by the caller and may throw RemoteException, which callers such as FetchTask and
 * EventBundleTask catch and log.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/** The measurement service that a client's data goes to (AppService, in this process here). */
public interface IMeasurementService {
    void sendBundle(Bundle defaultParams, ParcelableConfig app) throws RemoteException;

    void logEvent(OriginInfo event, ParcelableConfig app) throws RemoteException;

    void setUserProperty(DeviceInfo property, ParcelableConfig app) throws RemoteException;

    void setConditionalUserProperty(SessionInfo property, ParcelableConfig app) throws RemoteException;

    List<DeviceInfo> getUserProperties(ParcelableConfig app, String origin, String prefix) throws RemoteException;

    void resetData(ParcelableConfig app) throws RemoteException;

    void updateState(ParcelableConfig app) throws RemoteException;

    String getAppInstanceId(ParcelableConfig app) throws RemoteException;
}

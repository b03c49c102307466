package app.ads2;

import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

/** Client manager of RTB adapters. */
public final class RtbAdapterRegistry {

    public final StoreWrapper adapterFactory;

    // Maps adapter class names to rtb adapters.
    public final ConcurrentHashMap<String, AdapterInfo> adapters = new ConcurrentHashMap<>();

    public RtbAdapterRegistry(StoreWrapper adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    /** Get an initialized rtb adapter. */
    public final AdapterInfo getAdapter(String adapterClassName) {
        if (adapters.containsKey(adapterClassName)) {
            return adapters.get(adapterClassName);
        }
        return null;
    }

    /** Create a Rtb adapter from the class name. */
    public final void createRtbAdapter(String adapterClassName) {
        try {
            final StoreWrapper wrapper = this.adapterFactory;
            final AdapterInfo adapter = wrapper.getFactory().getAdapterInfo(adapterClassName);
            wrapper.store.put(adapterClassName, adapter);
            adapters.put(adapterClassName, adapter);
        } catch (RemoteException e) {
            AppServices.Logger2.error("Couldn't create RTB adapter : ", e);
        }
    }
}

package app.ads2;

import android.os.RemoteException;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

/**
 * Loads mediation adapters by class name through the adapter creator that the SDK was given, and
 * registers each loaded adapter's versions; the RTB adapters made through it are kept by name.
 */
public final class StoreWrapper {
    public final AdCacheRegistry registry;
    public final ConcurrentHashMap<String, AdapterInfo> store = new ConcurrentHashMap<>();
    public AdapterCreatorInterface factory;

    public StoreWrapper(AdCacheRegistry registry) {
        this.registry = registry;
    }

    public final void setFactory(AdapterCreatorInterface factory) {
        this.factory = factory;
    }

    /** The adapter creator; without one no adapter can be made. */
    public final AdapterCreatorInterface getFactory() throws RemoteException {
        AdapterCreatorInterface creator = this.factory;
        if (creator == null) {
            throw new RemoteException("Adapter creator is not set");
        }
        return creator;
    }

    /** Makes the adapter of the class and registers its versions under the class name. */
    public final AdWrapper load(String className, JSONObject config) throws AdException {
        try {
            AdWrapper adapter = new AdWrapper(getFactory().createAdapter(className));
            registry.registerEntry(className, adapter);
            return adapter;
        } catch (RemoteException e) {
            throw new AdException(e);
        }
    }
}

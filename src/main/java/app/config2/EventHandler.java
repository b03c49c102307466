package app.config2;

import android.os.Bundle;
import android.os.IInterface;

/** The measurement service's event listener, as a binder interface. */
public interface EventHandler extends IInterface {
    int getHandlerStatus();

    void sendEvent(String event, String source, Bundle bundle, long time);
}

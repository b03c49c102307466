package app.config2;

import android.os.IInterface;

/** The event listener's binder interface, as its stub serves it. */
public interface EventHandlerApi extends IInterface {
}

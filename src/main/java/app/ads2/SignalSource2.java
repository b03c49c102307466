package app.ads2;

import android.os.Bundle;

/** The signals gathered so far (SignalBundle under the name the quality signals read it by). */
public interface SignalSource2 {
    Bundle getSignals();
}

package api;

import android.os.Bundle;

/** Told when an API client connects, and when its connection is suspended (with the cause). */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}

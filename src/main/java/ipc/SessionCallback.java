/*
 * Callback binder interface for session state as Bundles: start and end each bring a state plus
 * extras, listing brings several states, and an error brings one state.
 */
package ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/** Binder callback that receives session state bundles. */
public interface SessionCallback extends IInterface {

  public void onSessionStarted(Bundle sessionState, Bundle extras);

  public void onSessionEnded(Bundle sessionState, Bundle extras);

  public void onSessionsListed(List<Bundle> sessionStates);

  public void onSessionError(Bundle sessionState);
}

package app.ads2;

import gms.auth.Api;
import app.text.Strings;

import android.os.Bundle;
import android.os.DeadObjectException;

/**
 * An implementation of connection callbacks that forwards failures and connections to a
 * taskCompletionSource
 */
public final class GassConnectionCallbacks
    implements Api.Connection.ConnectionCallbacks {
  public final RemoteAssetFetcher client;
  public final Adapter taskCompleter;
  
  public GassConnectionCallbacks(
      RemoteAssetFetcher client,
      Adapter taskCompleter) {
    this.client = client;
    this.taskCompleter = taskCompleter;
  }
  
  @Override
  public final void onConnectionSuspended(int i) {
    Adapter completer = this.taskCompleter;
    // A suspension fails the pending task instead of waiting for a reconnect. The cause code is
    // kept in the message.
    RuntimeException exception =
        new RuntimeException(
            Strings.Helpers.concatWithInt(34, "onConnectionSuspended: ", i));
    
    Adapter.fail(completer.target.toException(exception));
  }
  
  @Override
  public final void onConnected(Bundle bundle) {
    // Get the service from the client
    try {
      // If the service has died, DeadObjectException fails the task instead of completing it.
      GassService gassService = client.connection.getServiceInterface();
      // Mark the task as complete
      taskCompleter.complete(gassService);
    } catch (DeadObjectException e) {
      // failing the taskCompletionSource.
      Adapter.fail(taskCompleter.target.toException(e));
    }
  }
  
}

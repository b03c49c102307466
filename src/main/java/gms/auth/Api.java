package gms.auth;

/** The client's listener types under the names the ads SDK's clients use. */
public final class Api {
  private Api() {
  }

  public interface Connection {
    interface ConnectionCallbacks extends gms.auth.Connection.ConnectionCallbacks {
    }

    interface OnConnectionFailedListener extends gms.auth.Connection.ConnectionFailedListener {
    }

    interface OnFailedListener extends gms.auth.Connection.ConnectionFailedListener {
    }

    interface FailureListener extends gms.auth.Connection.ConnectionFailedListener {
    }
  }
}

package api.common;

/** api.ConnectionFailedListener under the name the API manager's connections use. */
public interface OnConnectionFailedListener extends api.ConnectionFailedListener {
}

package api.common;

/** api.ConnectionCallbacks under the name the API manager's connections use. */
public interface ConnectionCallbacks extends api.ConnectionCallbacks {
}

package gms.auth;

/** A request that an error dialog starts when the user takes it up. */
public abstract class BaseRequest {
}

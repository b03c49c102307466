package app.ads2;

/** Told when the user denies a permission request. */
public interface PermissionHandler {
    void onDenied(String reason);
}

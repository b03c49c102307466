package database;

/**
 * Why a listener was cancelled.
 */
public class DatabaseError {
    public static final int PERMISSION_DENIED = -3;
    public static final int UNKNOWN_ERROR = -999;

    public final int code;
    public final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a status that the server answered a request with, and its reason if given. */
    public static DatabaseError fromStatus(String status, String reason) {
        boolean denied = "permission_denied".equals(status);
        String message = denied ? "Permission denied" : "Unknown error: " + status;
        return new DatabaseError(denied ? PERMISSION_DENIED : UNKNOWN_ERROR, reason == null ? message : message + " (" + reason + ")");
    }
}

package review;

import callbacks.TaskException;

/**
 * A review request that failed; errorCode -1 means the Play Store's review service is missing.
 */
public class ReviewException extends TaskException {
    public final int errorCode;

    public ReviewException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}

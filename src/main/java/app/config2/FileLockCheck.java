package app.config2;

/** A flag holder of the upload file-lock flag. */
public interface FileLockCheck {
    boolean fileLockStateCheck();
}

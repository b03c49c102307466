package app.archive;

/** This exception is thrown when an error occurs providing AssetPack. */
public final class AssetPackException extends RuntimeException {

  /**
   * Holds -1 when the constructor takes no code; other values are stored unchanged.
   */
  public final int errorCode;

  /**
   * Constructs an {@code AssetPackException} with the specified detail message.
   *
   * @param msg the detail message.
   */
  public AssetPackException(String msg) {
    super(msg);
    errorCode = -1;
  }

  /**
   * Constructs an {@code AssetPackException} with the specified detail message and error code.
   *
   * @param msg the detail message.
   * @param errorCode the code given problem
   */
  public AssetPackException(String msg, int errorCode) {
    super(msg);
    // There is no range check, so a caller passing -1 is indistinguishable from a constructor
    // without a code.
    this.errorCode = errorCode;
  }

  /**
   * Constructs an {@code AssetPackException} with the specified detail message and cause.
   *
   * <p>Note that the detail message associated with {@code cause} is <i>not</i> automatically
   * incorporated into this exception's detail message.
   *
   * @param msg the detail message.
   * @param cause the cause. (Note that the detail message associated with {@code cause} is
   *     <i>not</i> automatically incorporated into this exception's detail message.)
   */
  public AssetPackException(String msg, Exception cause) {
    // The cause is kept for getCause and stack traces while msg alone forms the message.
    super(msg, cause);
    this.errorCode = -1;
  }

  /**
   * Constructs an {@code AssetPackException} with the specified detail message, cause, and error
   * code.
   *
   * <p>Note that the detail message associated with {@code cause} is <i>not</i> automatically
   * incorporated into this exception's detail message.
   *
   * @param msg the detail message.
   * @param cause the cause. (Note that the detail message associated with {@code cause} is
   *     <i>not</i> automatically incorporated into this exception's detail message.)
   * @param errorCode the code given problem
   */
  public AssetPackException(String msg, Exception cause, int errorCode) {
    super(msg, cause);
    this.errorCode = errorCode;
  }
}

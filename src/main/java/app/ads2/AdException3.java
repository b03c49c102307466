/*
 * Checked exception that carries an AdErrorCode with an optional message and cause, so a handler
 * can branch on the code.
 */
package app.ads2;

public class AdException3 extends Exception {
   public final AdErrorCode errorCode;

   public AdException3(AdErrorCode errorCode, String msg) {
      super(msg);
      this.errorCode = errorCode;
   }

   public AdException3(AdErrorCode errorCode, String msg, Throwable t) {
      super(msg, t);
      this.errorCode = errorCode;
   }

   /**
    * With this constructor the message and cause stay null; only the error code is set.
    */
   public AdException3(AdErrorCode errorCode) {
      this.errorCode = errorCode;
   }
}

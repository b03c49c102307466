/*
 * Forwards each track call to the result factory's logger as an update() call.
 */
package app.ads2;

public final class ImpressionTracker {

   public final ResultFactory resultFactory;

   public final void track(int code, int leftLength, int rightLength, int length) {
      this.resultFactory.logger.update();
   }

   public ImpressionTracker(ResultFactory recyclerPool) {
      this.resultFactory = recyclerPool;
   }
}

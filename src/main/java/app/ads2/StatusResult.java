/*
 * Marker that carries a single int status value.
 */
package app.ads2;

public final class StatusResult extends BaseMarker {
   public final int value;

   public StatusResult(int status) {
      this.value = status;
   }
}

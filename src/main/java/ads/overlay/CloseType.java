/*
 * Reasons an overlay closed, each carrying a fixed integer code from 0 to 3.
 */
package ads.overlay;

public enum CloseType {
  BACK_BUTTON(0),
  CLOSE_BUTTON(1),
  CUSTOM_CLOSE(2),
  OTHER(3);

  public final int code;

  CloseType(int value) {
    this.code = value;
  }
}

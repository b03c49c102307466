/*
 * Display kinds whose toString gives the value string, so VIDEO prints "video".
 */
package app.ads2;

public enum DisplayType {
  HTML_DISPLAY("htmlDisplay"),
  NATIVE_DISPLAY("nativeDisplay"),
  VIDEO("video");
  
  public final String value;

  private DisplayType(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}

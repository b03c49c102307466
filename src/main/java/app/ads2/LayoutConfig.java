/*
 * Holds a 2500 ms default timeout and a counter, plus a fixed maxCount of 1 and a fixed scale of
 * 1.0.
 */
package app.ads2;

public final class LayoutConfig {
  public int timeoutMillis = 2500;
  public int unknownCount= 0;
  public final int maxCount=1;
  public final float scale=1.0f;
}

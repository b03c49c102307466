/*
 * Singleton factory from ServiceHolder; each get call builds a fresh Engine2.
 */
package app.ads2;

public final class EngineProvider2 implements Factory {

  public static EngineProvider2 getInstance() {
    return ServiceHolder.instance;
  }

  @Override
  public final Object get() {
    return new Engine2();
  }
}

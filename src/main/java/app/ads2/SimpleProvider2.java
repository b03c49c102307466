/*
 * Factory whose get returns a new AdapterCache on every call.
 */
package app.ads2;

public final class SimpleProvider2
  implements Factory
{
  @Override
  public final Object get()
  {
    return new AdapterCache();
  }
}

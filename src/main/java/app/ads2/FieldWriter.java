/*
 * Stateless callback that writes a BinderProxy's own field count into its field 1; any other
 * argument type throws ClassCastException.
 */
package app.ads2;

public final class FieldWriter
  implements Callback3
{
  public static final Callback3 INSTANCE = new FieldWriter();
  
  @Override
  public final void onResult(Object paramObject)
  {
    BinderProxy localBinderProxy = (BinderProxy)paramObject;
    localBinderProxy.writeField(1, localBinderProxy.fieldCount());
  }
}

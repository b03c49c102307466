/*
 * Pairs a required non-null ExtensionRegistryLite with mutable payload, tag and timestamp fields
 * that keep their defaults until assigned.
 */
package app.config2;

public final class ValueHolder2 {

  public final ExtensionRegistryLite type;

  public ValueHolder2(ExtensionRegistryLite type) {
    if (type == null) {
      throw new NullPointerException();
    }

    this.type = type;
  }

  public Object payload;
  public int tag;
  public long timestamp;
}

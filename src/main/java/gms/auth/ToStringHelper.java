/*
 * Builds debug strings of the form SimpleName{name=value, ...} from fields, in the order they were
 * added.
 */
package gms.auth;

import java.util.ArrayList;
import java.util.List;

import app.text.Helpers;
import safeparcel.ParcelWriter;

public final class ToStringHelper {
  public final Object target;
  public final List<String> reference;

  public ToStringHelper(Object target, ConstructorTag tag) {
    ParcelWriter.checkNotNull(target);
    this.target = target;
    this.reference = new ArrayList<String>();
  }

  public final ToStringHelper addField(String name, Object value) {
    ParcelWriter.checkNotNull(name);
    // String.valueOf renders a null value as "null" instead of failing; only the name is
    // null-checked.
    String valueStr = String.valueOf(value);
    int offset = Helpers.lengthOffset(name, 1);
    // This capacity is only a starting size for the StringBuilder; it does not limit the text.
    int capacity = valueStr.length() + offset;
    this.reference.add(new StringBuilder(capacity).append(name).append("=").append(valueStr).toString());
    return this;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(100).append(this.target
      .getClass().getSimpleName()).append('{');
    int i = 0;
    int ref = this.reference.size();
    while (i < ref) {
      sb.append(this.reference.get(i));
      // The separator goes only between entries. Fields id=7 and name=null on a Foo give Foo{id=7,
      // name=null}, and no fields give Foo{}.
      if (i < ref - 1) {
        sb.append(", ");
      }
      i += 1;
    }
    return sb.append('}').toString();
  }
}

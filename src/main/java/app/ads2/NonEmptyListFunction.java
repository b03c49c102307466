/*
 * Wraps a list in a PermissionsBundleWriter, or returns null when the list is empty.
 */
package app.ads2;

import java.util.ArrayList;

public final class NonEmptyListFunction implements Function<ArrayList, PermissionsBundleWriter> {
  /**
   * Shared instance; the function holds no fields, so one copy serves every caller.
   */
  public static final Function instance = new NonEmptyListFunction();

  @Override
  public final PermissionsBundleWriter apply(ArrayList items) {
    ArrayList list = items;
    return list.isEmpty() ? null : new PermissionsBundleWriter(list);
  }
}

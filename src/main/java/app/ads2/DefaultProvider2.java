/*
 * Provider whose get returns a fresh CqHolder on every call.
 */
package app.ads2;

import app.ads2.Pba;

public final class DefaultProvider2 implements Pba {

  @Override
  public final Object get() {
    return new CqHolder();
  }

}

/*
 * Shared single instance of a DelegateBase subclass adding no members.
 */
package app.ads2;

public final class EmptyDelegate extends DelegateBase {
  public static final EmptyDelegate INSTANCE = new EmptyDelegate();
}

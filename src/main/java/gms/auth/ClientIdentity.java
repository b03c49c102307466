/*
 * Immutable record of a client's package name, signature, SDK level and beta flag.
 */
package gms.auth;

public final class ClientIdentity {
  public final String packageName;
  public final String signature;
  public final int sdkLevel;
  public ClientIdentity(String packageName, String signature, boolean flag, int sdkLevel, boolean isBeta) {
    this.packageName = packageName;
    this.signature = signature;
    this.sdkLevel = sdkLevel;
    this.isBeta = isBeta;
  }

  public final boolean isBeta;
}

/*
 * Wraps a NetworkResponse by handing it to the BaseProxy constructor.
 */
package app.ads2;

public final class NetworkResponseProxy extends BaseProxy {

  public NetworkResponseProxy(NetworkResponse helper) {
    super(helper);
  }
}

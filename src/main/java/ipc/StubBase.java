package ipc;

/** The stub base (app.ads2.Binder2) under the name the gms base client's stubs use. */
public class StubBase extends app.ads2.Binder2 {
  public StubBase(String descriptor) {
    super(descriptor);
  }
}

package app.ads2;

/** Registers the target with each mediation result it receives. */
public final class ListenerAdapter3 implements MediationCallback {
  public final ModuleRegistry target;

  public ListenerAdapter3(ModuleRegistry target) {
    this.target = target;
  }

  @Override
  public final void onResult(Mediation.MediationResult result) {
    // Called once per result, and the same target is registered with each one.
    result.register(target);
  }
}

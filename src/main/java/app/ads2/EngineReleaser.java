package app.ads2;

/** Releases the engine reference held by a {@link LazyInitializer}. */
public final class EngineReleaser implements Consumer<ScriptResponder> {
  public final LazyInitializer engineHolder;

  public EngineReleaser(LazyInitializer engineHolder) {
    this.engineHolder = engineHolder;
  }

  @Override
  public void accept(ScriptResponder id) {
    ParcelUtils.Logger.log("Releasing engine reference.");
    engineHolder.config.release();
  }
}

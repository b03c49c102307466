/*
 * Defines a boolean flag under a measurement package source with a default of true. enabled()
 * always answers true, while isFlagSet() reads the flag's current value each time.
 */
package app.config2;

/**
 * Flag controlling whether the measurement database returns empty collections.
 */
public final class EmptyCollectionFlag implements EmptyCollectionPolicy {
  public static final FlagBase<Boolean> flag =
      FlagBase.define(
          new FlagParamsBase(FlagSource.forPackage("com.google.android.gms.measurement")),
          "measurement.service.database_return_empty_collection",
          true);

  public final boolean enabled() {
    return true;
  }

  public final boolean isFlagSet() {
    return flag.get().booleanValue();
  }
}

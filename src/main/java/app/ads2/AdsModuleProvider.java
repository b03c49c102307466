package app.ads2;

/** A module that provides the value it was made with (FieldProvider4 reads it). */
public final class AdsModuleProvider {
    public final Object providedValue;

    public AdsModuleProvider(Object providedValue) {
        this.providedValue = providedValue;
    }
}

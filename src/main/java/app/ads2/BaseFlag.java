package app.ads2;

/** An experiment flag (ExperimentFlags) under the name that AdsFlags2 gives it. */
public final class BaseFlag<T> extends ExperimentFlags<T> {
    private BaseFlag(String name, Object defaultValue, int flagType) {
        super(name, defaultValue, flagType);
    }

    public static BaseFlag<Boolean> define(String name, boolean defaultValue) {
        return new BaseFlag<>(name, defaultValue, 1);
    }
}

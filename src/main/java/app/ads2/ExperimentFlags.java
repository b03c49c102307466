package app.ads2;

/**
 * An experiment flag: a name, a default and its type (1 boolean, 2 long, 3 double, 4 string). Its
 * value is the one that the flag preferences hold under its name once the flag store has been
 * initialized (see ConfigStore), else the default.
 */
public class ExperimentFlags<T> {
    public final String name;
    public final Object defaultValue;
    public final int flagType;

    public ExperimentFlags(String name, Object defaultValue, int flagType) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.flagType = flagType;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) Globals.instance.importCache.readExperiment(name, defaultValue, flagType);
    }

    public final T get() {
        return getValue();
    }

    public static ExperimentFlags<Boolean> ofBoolean(String name, boolean defaultValue) {
        return new ExperimentFlags<>(name, defaultValue, 1);
    }

    public static ExperimentFlags<Boolean> define(String name, boolean defaultValue) {
        return ofBoolean(name, defaultValue);
    }

    public static ExperimentFlags<Long> define(String name, long defaultValue) {
        return ofLong(name, defaultValue);
    }

    public static ExperimentFlags<Boolean> defineBoolean(String name, boolean defaultValue) {
        return ofBoolean(name, defaultValue);
    }

    public static ExperimentFlags<Boolean> create(String name, boolean defaultValue) {
        return ofBoolean(name, defaultValue);
    }

    public static ExperimentFlags<Long> ofLong(String name, long defaultValue) {
        return new ExperimentFlags<>(name, defaultValue, 2);
    }

    public static ExperimentFlags<String> ofString(String name, String defaultValue) {
        return new ExperimentFlags<>(name, defaultValue, 4);
    }

    public static ExperimentFlags<String> defineString(String name, String defaultValue) {
        return ofString(name, defaultValue);
    }

    /** The value of the string flag of that name. */
    public static String getString(String name, String defaultValue) {
        return ofString(name, defaultValue).get();
    }
}

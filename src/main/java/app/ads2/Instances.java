package app.ads2;

/**
 * A provider of an instance that the component already holds (a constructor argument, or the
 * component itself): get returns that instance. The components reach it as instanceOf and wrap;
 * of refuses null, ofNullable lets a null argument through.
 */
public class Instances<T> implements Factory<T>, LazyValue<T> {
    private final T instance;

    protected Instances(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    public static <T> Instances<T> of(T instance) {
        return new Instances<>(Services.Logger2.checkNotNull(instance, "instance cannot be null"));
    }

    public static <T> Instances<T> ofNullable(T instance) {
        return new Instances<>(instance);
    }

    public static <T> Instances<T> wrap(T instance) {
        return of(instance);
    }

    public static <T> Instances<T> instanceOf(T instance) {
        return ofNullable(instance);
    }
}

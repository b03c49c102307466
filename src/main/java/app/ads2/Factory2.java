package app.ads2;

/** The dagger Factory under the name that TaskFactory3 implements. */
public interface Factory2<T> extends Factory<T> {
}

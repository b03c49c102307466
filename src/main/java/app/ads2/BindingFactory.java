package app.ads2;

/** Factory under the name some of the SDK's providers implement. */
public interface BindingFactory<T> extends Factory<T> {
}

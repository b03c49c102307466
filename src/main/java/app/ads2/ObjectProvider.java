package app.ads2;

/** Factory under the name some of the SDK's providers implement. */
public interface ObjectProvider<T> extends Factory<T> {
}

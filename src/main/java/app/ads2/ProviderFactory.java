package app.ads2;

/** Factory under the name some of the SDK's providers and components use. */
public interface ProviderFactory<T> extends Factory<T> {
}

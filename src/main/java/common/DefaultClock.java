package common;

/** The SDK's clock (Services.Cache) under the name that some of its files cast it to. */
public interface DefaultClock extends Services.Cache {
}

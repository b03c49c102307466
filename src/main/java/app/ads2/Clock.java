package app.ads2;

/** Services.Cache (the SDK's source of time) under the name some providers use. */
public interface Clock extends Services.Cache {
}

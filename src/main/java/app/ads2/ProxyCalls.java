package app.ads2;

/** The outlined binder-call helpers (app.text.Helpers) under the name some proxies use. */
public final class ProxyCalls extends app.text.Helpers {
    private ProxyCalls() {
    }
}

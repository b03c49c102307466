package app.ads2;

/** The base of the request-scoped ad components (AdComponent extends it); its callers call no member of it yet. */
public abstract class ComponentBase2 {
}

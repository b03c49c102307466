/*
 * On each get call, returns the isTestRequest flag of the owning LoadRequest's request as an
 * Object.
 */
package app.ads2;

public final class ConfigValueProvider implements Factory {
    public final LoadRequest owner;

    public ConfigValueProvider(LoadRequest owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return this.owner.request.isTestRequest;
    }
}

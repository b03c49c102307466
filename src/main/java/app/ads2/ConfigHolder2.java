/*
 * Keeps the ad listeners passed at construction in a final field.
 */
package app.ads2;

public final class ConfigHolder2 {
    public final AdListeners config;

    public ConfigHolder2(AdListeners adListeners, ConfigBuilder configBuilder) {
        this.config = adListeners;
    }
}

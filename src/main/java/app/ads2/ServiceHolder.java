/*
 * Holds one shared EngineProvider2, created when the class is initialized.
 */
package app.ads2;

public final class ServiceHolder {
    public static final EngineProvider2 instance = new EngineProvider2();
}

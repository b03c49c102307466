/*
 * Hands out whatever value the given module holds at call time, without creating or checking
 * anything.
 */
package app.ads2;

public final class AppStateProvider implements Provider2 {

    public final ProvidesModule module;

    public AppStateProvider(ProvidesModule module2) {
        this.module = module2;
    }

    @Override
    public final Object get() {
        return this.module.value;
    }
}

/*
 * Implements both ConfigMarker callbacks with empty bodies, ignoring the start and every position
 * update.
 */
package app.ads2;

public final class NoOpListener2 implements ConfigMarker {

    @Override
    public final void onStart() {

    }

    @Override
    public final void onUpdate(int currentPosition) {

    }
}

package app.ads2;

/**
 * Both callbacks do nothing, so this fills a ConfigMarker slot without side effects.
 */
public final class NoOpListener2 implements ConfigMarker {

    public final void onStart() {

    }

    public final void onUpdate(int currentPosition) {

    }
}

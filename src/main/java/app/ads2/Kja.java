package app.ads2;

import Jb.for__2;

/**
 * Hands ad events to the app's ad listener.
 */
public class Kja {
    public final for__2 listener;

    public Kja(for__2 listener) {
        this.listener = listener;
    }
}

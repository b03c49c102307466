package app.ads2;

import Lb.else__2;

/**
 * Hands loaded native ads to the app's listener.
 */
public class qb_2 {
    public final else__2.do__2 listener;

    public qb_2(else__2.do__2 listener) {
        this.listener = listener;
    }
}

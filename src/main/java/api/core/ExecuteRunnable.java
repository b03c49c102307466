package api.core;

import api.core.if__2;

/**
 * Calls request.for__4() on whichever thread later runs this runnable.
 */
public final class ExecuteRunnable implements Runnable {
    public final if__2.do__2 request;

    @Override
    public final void run() {
        request.for__4();
    }

    public ExecuteRunnable(if__2.do__2 request) {
        this.request = request;
    }
}

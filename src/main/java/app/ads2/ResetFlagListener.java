/*
 * Attribute handler that ignores its arguments and sets the overlay's ready flag to false each
 * time it is called.
 */
package app.ads2;

import java.util.Map;

public final class ResetFlagListener implements AttributeHandler {

    public final OverlayState state;

    public ResetFlagListener(OverlayState head) {
        this.state = head;
    }

    @Override
    public final void handle(
            Object root1,
            Map map)
    {
        state.overlay.ready = false;
    }
}

package vb;

import java.util.List;

/**
 * A decoded subtitle under the names its implementer (dvb's StaticSubtitleSet) overrides: its event
 * times by index (do__5), their count (do__6), the index of the next event after a time (do__7)
 * and the cues at a time (if__4).
 */
public interface int__2 {
    long do__5(int index);

    int do__6();

    int do__7(long timeUs);

    List<do__2> if__4(long timeUs);
}

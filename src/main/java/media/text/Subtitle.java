package media.text;

import java.util.List;

/**
 * A decoded subtitle (dvb's StaticSubtitleSet): its event times by index, their count, the index of
 * the next event after a time and the cues at a time.
 */
public interface Subtitle {
    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);

    List<Cue> getCues(long timeUs);
}

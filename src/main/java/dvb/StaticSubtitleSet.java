/*
 * Presents a fixed cue list as a subtitle with one event time. getCues returns the same list for
 * any time, getEventTime returns 0 for any index, and getNextEventTimeIndex returns -1 for any
 * time.
 */
package dvb;

import java.util.List;

public final class StaticSubtitleSet implements media.text.Subtitle {
    public final List<media.text.Cue> cues;

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    public StaticSubtitleSet(List<media.text.Cue> cues) {
        this.cues = cues;
    }

    @Override
    public List<media.text.Cue> getCues(long timeUs) {
        return this.cues;
    }
}

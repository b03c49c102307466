package dvb;

import java.util.List;

public final class StaticSubtitleSet implements vb.int__2 {
    public final List<vb.do__2> cues;

    /**
     * There is one event at time 0 and no later index exists. The same cues are returned for any
     * time.
     */
    @Override
    public long do__5(int index) {
        return 0;
    }

    @Override
    public int do__6() {
        return 1;
    }

    @Override
    public int do__7(long timeUs) {
        return -1;
    }

    public StaticSubtitleSet(List<vb.do__2> cues) {
        this.cues = cues;
    }

    @Override
    public List<vb.do__2> if__4(long timeUs) {
        return this.cues;
    }
}

package media.text;

/** A subtitle cue, as dvb's StaticSubtitleSet holds them; it names no member of it. */
public interface Cue {
}

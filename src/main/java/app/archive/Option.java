package app.archive;

/** Whether a setting is there (OptionImpl.PRESENT) or not (OptionImpl.ABSENT). */
public interface Option {
}

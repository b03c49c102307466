package core;

/** The format of a media track, handed to a track output; the files only name it. */
public final class TrackFormat {
}

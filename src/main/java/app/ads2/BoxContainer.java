package app.ads2;

/** What holds MP4 boxes (IsoBox): a file or a box; the files only name it. */
public interface BoxContainer {
}

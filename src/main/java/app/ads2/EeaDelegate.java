package app.ads2;

/** The element that an {@link EbmlParserState} is reading (its {@code currentTag}). */
public interface EeaDelegate {
}

package metadata;

import java.util.Collections;
import java.util.List;

/** Metadata read from a media stream: its entries, such as ID3 frames. */
public final class Metadata {
    public final List<?> entries;

    public Metadata(List<?> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }
}

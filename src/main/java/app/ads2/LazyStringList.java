package app.ads2;

import java.util.List;

/** A list of strings that may hold some elements as bytes, decoded when read. */
public interface LazyStringList extends List {
    Object getRaw(int index);

    List<?> getUnderlyingElements();

    void addByteString(ByteString element);

    LazyStringList asUnmodifiable();
}

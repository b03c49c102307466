package app.config2;

import app.ads2.UnsafeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Merges and freezes list fields that hold plain lists (the lite messages' lists: {@link ListMerger}). */
public final class SafeStrategy extends MemoryStrategy {
    public SafeStrategy(Placeholder placeholder) {
        super(placeholder);
    }

    /** Freezes the list at offset: an unmodifiable view takes its place. */
    @Override
    public final void putLong(Object message, long offset) {
        List<?> list = (List<?>) UnsafeUtil.getObject(message, offset);
        if (list != null) {
            UnsafeUtil.putObject(message, offset, Collections.unmodifiableList(list));
        }
    }

    /** Appends the source message's list at offset to the message's, copying a frozen one first. */
    @Override
    public final <L> void putObject(Object message, Object sourceMessage, long offset) {
        List<L> source = (List<L>) UnsafeUtil.getObject(sourceMessage, offset);
        List<L> list = (List<L>) UnsafeUtil.getObject(message, offset);
        if (source == null || source.isEmpty()) {
            return;
        }
        if (list == null || list.isEmpty()) {
            UnsafeUtil.putObject(message, offset, source);
            return;
        }
        List<L> merged = new ArrayList<>(list.size() + source.size());
        merged.addAll(list);
        merged.addAll(source);
        UnsafeUtil.putObject(message, offset, merged);
    }
}

package app.analytics;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** The upload side's helpers: number texts and bit sets as stored lists. */
public final class NetworkState extends UploadComponent {
    public NetworkState(UploadController controller) {
        super(controller);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /** Whether text is a plain decimal number (optional sign, digits, at most one point). */
    public static boolean isNumeric(String text) {
        return text != null && text.length() <= 310 && text.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }

    /** The bits as longs of 64 bits each, the lowest first. */
    public static List<Long> toLongList(BitSet bits) {
        int count = (bits.length() + 63) / 64;
        List<Long> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            long word = 0L;
            for (int bit = 0; bit < 64; bit++) {
                int index = i * 64 + bit;
                if (index < bits.length() && bits.get(index)) {
                    word |= 1L << bit;
                }
            }
            list.add(word);
        }
        return list;
    }
}

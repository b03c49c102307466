/*
 * Replaces a null string list with an empty immutable list and returns any other list as is.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public final List<String> nonNullList(List<String> list) {
        return list == null ? Collections.emptyList() : list;
    }
}

/*
 * Every method returns a new ArrayList, so callers may change it without touching the source. A
 * null input gives an empty list, and copyList is the same as toMutableList.
 */
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of lists that the adapters may change (a missing list gives an empty one). */
public class ListUtils {

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public static <T> List<T> copyList(Collection<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> List<T> emptyList() {
        return new ArrayList<>();
    }
}

package util;

import java.util.Collection;
import java.util.Map;

/** Null-safe checks of texts, lists and values (the in-tree app.util.StringUtils plus the rest). */
public class StringUtils extends app.util.StringUtils {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static boolean hasText(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean isNotBlankText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean hasItems(Collection<?> items) {
        return isNotEmpty(items);
    }

    public static boolean hasValue(CharSequence text) {
        return isNotEmpty(text);
    }

    public static boolean hasValue(Object value) {
        return value != null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isValid(Object value) {
        return value != null;
    }
}

/*
 * Static null-tolerant emptiness checks for strings, character sequences, collections and maps.
 * Some methods are thin aliases: hasItems calls isNotEmpty, and isNotBlankText calls hasText.
 */
package app.util;

import java.util.Collection;
import java.util.Map;

public class StringUtils {

    public static boolean isNotEmpty(String string) {
        // A string of spaces counts as not empty.
        return string != null && !string.equals("") && string.length() > 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static boolean hasText(CharSequence text) {
        // Trimming makes "  " false here, while isNotEmpty returns true for it.
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean isNotBlankText(CharSequence text) {
        return hasText(text);
    }

    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    // A list that is there at all, empty or not.
    public static boolean isValid(Collection<?> collection) {
        return collection != null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean hasValue(Object value) {
        // Character sequences are judged by length and collections by emptiness. Maps and
        // everything else are judged only by null, so an empty HashMap gives true.
        if (value instanceof CharSequence) return isNotEmpty((CharSequence) value);
        if (value instanceof Collection) return isNotEmpty((Collection<?>) value);
        return value != null;
    }

}

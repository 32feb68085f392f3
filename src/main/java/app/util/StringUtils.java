package app.util;

public class StringUtils {

    public static boolean isNotEmpty(String string) {
        // True only for a non-null string of length one or more.
        return string != null && !string.equals("") && string.length() > 0;
    }

}

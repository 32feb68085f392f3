package utils;

/** util.StringUtils under the package that these callers import. */
public class StringUtils extends util.StringUtils {
}

package wd;

/** font.FontHelper under the package that these callers import. */
public class FontHelper extends font.FontHelper {
}

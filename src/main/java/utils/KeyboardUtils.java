package utils;

/** keyboard.KeyboardUtils under the package that these callers import. */
public class KeyboardUtils extends keyboard.KeyboardUtils {
}

package fonts;

/** font.FontHelper under the name that the drawer uses. */
public class TypefaceUtil extends font.FontHelper {
}

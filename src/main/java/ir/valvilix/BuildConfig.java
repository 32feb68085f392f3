package ir.valvilix;

/** The build's constants, as the build tool would generate them; App hands this class to ACRA. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ir.valvilix";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.3.9";
}

package app.shared;

public class PlatformConstants {
    /**
     * Compile-time constants are inlined into callers, so changing them requires recompiling those
     * callers.
     */
    public final static String PLATFORM_CODE ="0";
    public final static String OS_NAME ="Android";
}

package utils;

/**
 * The image chooser's "original picture" switch, kept for the life of the process.
 */
public final class TimeUtils {
    /** True when the user asked for the original picture (not a smaller copy). */
    public static boolean isOrigin = false;

    private TimeUtils() {
    }
}

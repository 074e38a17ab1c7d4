package f4;

/**
 * Scroll settings of the day pages. newsDisabled turns off the news handling while a day page
 * scrolls (the news card is not switched to its full-page state).
 */
public final class ScrollConfig {
    public static boolean newsDisabled = false;

    private ScrollConfig() {
    }
}

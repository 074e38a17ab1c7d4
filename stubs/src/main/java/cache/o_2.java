// Stand-in for AndroidVideoCache's Preconditions (com.danikula.videocache), under the name the project imports (cache.o_2).
package cache;

/**
 * Argument checks: d returns its argument when it is not null, b insists on a condition.
 */
public final class o_2 {

    public static <T> T d(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

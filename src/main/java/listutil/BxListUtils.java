package listutil;

import java.util.Collection;

/**
 * Null-safe checks on lists.
 */
public class BxListUtils {

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

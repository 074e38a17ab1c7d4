/*
 * Returns the shared TsMmkvUtils instance through one static accessor.
 */
package app.util;

import com.zalrilor.libary.utils.TsMmkvUtils;

public class MmkvHelper {

    public static TsMmkvUtils getMmkv() {
        return TsMmkvUtils.getInstance();
    }
}

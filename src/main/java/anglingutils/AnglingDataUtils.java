package anglingutils;

import com.service.angling.bean.BxAnglingSiteItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Prepares a site's days for the index chart.
 */
public final class AnglingDataUtils {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private AnglingDataUtils() {
    }

    /**
     * The days not yet over (a day's date is its start), in date order; null days are left out. A
     * null list gives an empty one.
     */
    public static List<BxAnglingSiteItemBean.Info> dealAnglingData(List<BxAnglingSiteItemBean.Info> data) {
        List<BxAnglingSiteItemBean.Info> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        long now = System.currentTimeMillis();
        for (BxAnglingSiteItemBean.Info info : data) {
            if (info != null && info.date + DAY_MS > now) {
                out.add(info);
            }
        }
        Collections.sort(out, Comparator.comparingLong(info -> info.date));
        return out;
    }
}

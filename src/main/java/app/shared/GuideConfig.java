/*
 * Names the storage keys for one-time guide pop-ups and hands out the shared TsMmkvUtils instance,
 * so callers read and write those flags in one store.
 */
package app.shared;

import com.zalrilor.libary.utils.TsMmkvUtils;

public class GuideConfig {

    /**
     * 引导弹窗：15日天气详情
     */
    public static final String guide15DayDetailKey = "guide_15day_detail";

    /**
     * 引导弹窗：首页添加城市
     */
    public static final String guideAddCityKey = "guide_add_city";

    /**
     * 引导弹窗：首页16日天气
     */
    public static final String guideHome16DayItemKey = "guide_home_16day_item";

    public static TsMmkvUtils getMmkv() {
        return TsMmkvUtils.getInstance();
    }

}

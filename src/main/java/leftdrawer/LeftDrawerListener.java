package leftdrawer;

import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * 城市管理（设置页/抽屉）对首页的回调。
 */
public interface LeftDrawerListener {

    /**
     * 点击了某个关注城市
     */
    default void onCityClick(String areaCode) {
    }

    /**
     * 删除了某个关注城市
     */
    default void onCityDeleted(AttentionCityEntity city) {
    }

    /**
     * 默认城市发生了变化
     */
    default void onDefaultCityChanged() {
    }
}

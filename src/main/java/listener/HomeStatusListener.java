package listener;

import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.ObnoLorFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.Map;

/**
 * What the home screen (the pager of followed cities) offers to the city pages it holds: each
 * page reports its loading, scroll and data state here, and asks which page it is.
 */
public interface HomeStatusListener {

    /** Whether the page is the one on screen. */
    boolean isCurrentFragment(ObnoLorFragment fragment);

    /** The page's index in the pager; 0 for an unknown page. */
    int indexOfFragment(ObnoLorFragment fragment);

    /** Alpha (0..1) of the news title while the news list scrolls in. */
    void onScrollOffset(float alpha);

    /** Alpha (0..1) of the title bar as the realtime card scrolls away. */
    void onHeaderAlphaChanged(float headerAlpha);

    /** The news list fills the page (true) or not. */
    void onNewsTitleModeChanged(boolean showNews);

    /** 2: the page starts loading, 1: it finished. */
    void onRefreshStatus(int status);

    /** The list's scroll state (RecyclerView.SCROLL_STATE_*). */
    void onPageSelected(int position);

    /** The weather background follows the page: cached or fresh data, animation state. */
    void onWeatherFetched(boolean isCache, int resId);

    /** The page's latest realtime weather. */
    void onRealTimeWeatherLoaded(BxRealTimeWeatherBean weather);

    /** Whether the page's data came from the network. */
    void onNetworkStateChanged(boolean hasNetwork);

    /** The page's answer arrived (true: from the network). */
    void onRefreshFlagChanged(boolean flag);

    /** A pull-to-refresh located the user in this city. */
    void handleLocationCity(AttentionCityEntity city);

    void onLoadingStateChanged(boolean isLoading, int who);

    void updateTitleBarColor(String weatherType, boolean b);

    void clickAddCity(boolean goToDistrictV5Dialog);

    void goToAddCityDefault();

    void onLocationError();

    void requestLocationPermission();

    void showDeepPage();

    @Deprecated
    void onCityMapChanged(Map<String, AttentionCityEntity> cityEntityMap);
}

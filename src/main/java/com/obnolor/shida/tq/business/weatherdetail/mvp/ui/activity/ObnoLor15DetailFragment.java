/*
 * Shows a multi-day weather detail screen for the current city. A strip of days appears in two
 * lists that share one adapter: a single-line paged list and an expandable 7-column grid. Below
 * it, a ViewPager2 holds one detail fragment per day. initData or initCurrentData set up the views
 * and ask the presenter to load data. The presenter answers through showWeather45, which either
 * rebuilds the pages (buildFragments, then initViewPager, then setupViewPager) or refreshes the
 * existing ones in place. The static DailyTabAdapter.selectedIndex is the shared current-page
 * index that getCurrentFragment, resetCurrentFragment and the back button read. Player callbacks
 * lock or unlock pull-to-refresh and page swiping.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.weatherdetail.adapter.ObnoLorDetailFragAdapter;
import com.obnolor.shida.tq.business.weatherdetail.adapter.ObnoLorTopAdapter;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.fragment.ObnoLorDetailsFragment;
import com.obnolor.shida.tq.business.weatherdetail.mvp.presenter.ObnoLorDetailPresenter;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.helper.BxAdHelper;
import com.obnolor.shida.tq.helper.ad.BxInsertAdHelper;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.event.ObnoLorEvent;
import com.obnolor.shida.tq.plugs.NewsChannelManager;
import com.obnolor.shida.tq.plugs.NewsViewManager;
import com.obnolor.shida.tq.utils.ad.BxAdSelectUtils;
import com.obnolor.shida.tq.widget.BxHorizontalPageLayoutManager;
import com.obnolor.shida.tq.widget.BxPagingScrollHelper;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.event.XwWeatherDetailRefEvent;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.widget.adtipviews.XwAdExitTipView;
import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.BxXtPageId;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.constant.BxXtConstant;
import com.component.statistic.event.BxXtMainTabItem;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.observe.TsMsgMgr;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;

import weatherdetail.contract.WeatherDetailContract;

import weatherdetail.di.DaggerWeatherDetailComponent;

import app.forecast.DailyTabAdapter;

import java.util.ArrayList;
import java.util.List;

import player.listener.PlayerEventListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.shared.NetworkUtils;

/**
 * Acts as the presenter's weather-detail view, listens to player events, and receives page changes
 * from the single-line day strip through pagingHelper.
 */
public class ObnoLor15DetailFragment extends AppBaseFragment<ObnoLorDetailPresenter>
        implements WeatherDetailContract.WeatherDetailView, PlayerEventListener,
        BxPagingScrollHelper.PageChangeListener {
    /**
     * Keys read back by readArguments; newInstance writes the same strings as literals, so both
     * places must stay equal.
     */
    public static final String KEY_TEMPERATURE = "temperature";
    public static final String KEY_AREA_CODE = "areaCode";
    public static final String KEY_CITY_NAME = "cityName";
    public static final String KEY_DATE = "date";

    /**
     * A static value shared by every instance. Once setupViewPager has called
     * observeDateSelection, each value set here moves the pager to the matching day through
     * selectDate, for as long as the fragment's lifecycle is active.
     */
    public static MutableLiveData<String> selectedDateLiveData = new MutableLiveData();
    @BindView(R2.id.relTitle)
    public RelativeLayout relTitle;
    @BindView(R2.id.root_view)
    public FrameLayout rootView;
    @BindView(R2.id.view_page)
    public ViewPager2 viewPager;
    @BindView(R2.id.imageBack)
    public ImageView mImageBack;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.smart_refresh_header)
    public BxClassicsHeader smartRefreshHeader;
    @BindView(R2.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.layout_parent_indicator)
    public CustomerFrameLayout mLayoutParentIndicator;
    @BindView(R2.id.stat_view)
    public StatusView mStatusView;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.collapseactionview)
    public CollapsingToolbarLayout collapseactionview;
    @BindView(R2.id.appbar)
    public AppBarLayout appbar;
    @BindView(R2.id.tvExpand)
    public TextView tvExpand;
    @BindView(R2.id.recyclerExpland)
    public RecyclerView recyclerExpland;
    @BindView(R2.id.single_line_recycler_view)
    public RecyclerView singleLineRecyclerView;
    /**
     * Serves both recyclerExpland and singleLineRecyclerView, so a selection change pushed through
     * replaceData shows in both. It stays null until setupViewPager runs initRecyclerViews, which
     * is why refreshSelectedItem and onAdClickEvent check it.
     */
    public ObnoLorTopAdapter topAdapter;
    /**
     * Holds the last non-empty message passed to onStatusUpdated.
     */
    public String statusMessage;
    /**
     * Snaps singleLineRecyclerView page by page and reports page changes to onPageIndexChanged.
     */
    public BxPagingScrollHelper pagingHelper = new BxPagingScrollHelper();
    /**
     * Set to false by onMuteChangedExtended(true). While it is false, the back button resets the
     * current detail fragment instead of finishing the activity.
     */
    public boolean pagerEnabled = true;

    /**
     * Integer division gives 7, so the grid has 7 columns, the same width as one page of the
     * single-line layout (1 row, 7 columns).
     */
    public static final int SPAN_COUNT = 15 / 2;
    /**
     * When true, the next non-empty showWeather45 rebuilds all pages and the adapter. It is set
     * when the city's area code changes or a retry is clicked, and cleared just before the
     * rebuild.
     */
    public boolean needRebuild = false;
    public ObnoLorDetailFragAdapter pagerAdapter;
    /**
     * Copied from OsCurrentCity.isPosition in initView; it decides whether the title shows the
     * location icon.
     */
    public boolean isPositioned;
    /**
     * Day list that drives both the strip and the pages. showWeather45 takes the presenter's list
     * by reference, and showWeather45DayList then refills it in place from a copy; items also
     * carry the selected flag that refreshSelectedItem toggles.
     */
    public List<D45WeatherX> weatherDays;
    /**
     * Publish time of the last real-time weather bean; getCityName2 returns it.
     */
    public String publishTime;
    /**
     * When true, the next non-empty showWeather45Day sets date to the first day's date string and
     * clears this flag.
     */
    public boolean selectFirstDate = false;
    public String cityName;
    public String temperature;
    public String areaCode;
    public String date;
    /**
     * Page fragments in pager order, one for each day that buildFragments could build items for.
     * The same list object is handed to ObnoLorDetailFragAdapter, so it is cleared and refilled in
     * place, never replaced.
     */
    public final List<ObnoLorDetailsFragment> detailFragments = new ArrayList<>();
    /**
     * Last canPlaying value seen by onPlayStateChangedExtended; only a change from this value
     * notifies the current fragment's news item.
     */
    public boolean expandedState = false;
    public BxRealTimeWeatherBean realTimeWeather;
    /**
     * Read once when the fragment object is created; initView uses it to enlarge the title.
     */
    public boolean bigFontSize = FontSizeHelper.Companion.get().isBigFontSize();
    public List<BxHours72Bean.HoursEntity> hoursList;
    @BindView(R2.id.ll_out)
    public LinearLayout llOut;
    /**
     * Page to jump to on the next in-place refresh in showWeather45; -1 means no jump is pending.
     * findDatePosition sets it.
     */
    public int pendingPosition = -1;
    /**
     * Last selected page, updated by onPageSelected and by buildFragments when a day matches date.
     */
    public int currentPosition = 1;
    /**
     * 垂直多行布局
     */
    public GridLayoutManager gridLayoutManager = null;
    /**
     * 水平分页布局
     */
    public BxHorizontalPageLayoutManager singleLineLayoutManager = null;
    public final boolean isSingleMode = false;
    /**
     * Kept so that initViewPager can unregister the previous callback before registering a new
     * one; otherwise every rebuild would add another listener to viewPager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public static ObnoLor15DetailFragment newInstance(
            String temperature,
            @NonNull String areaCode,
            @NonNull String cityName,
            @NonNull String selectDate) {
        // Stores the four values under the keys readArguments reads. A null temperature is stored
        // as null.
        ObnoLor15DetailFragment fragment = new ObnoLor15DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("temperature", temperature);
        bundle.putString("areaCode", areaCode);
        bundle.putString("cityName", cityName);
        bundle.putString("date", selectDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * getLocalVisibleRect fills rect with the visible part in the view's own coordinates, so
     * rect.top is how much of the view's top is clipped. The method returns true when that exceeds
     * 27dp in pixels: at density 3 the threshold is 81px, so rect.top 100 gives true and 40 gives
     * false.
     */
    public static boolean isViewVisibleOnScreen(View view) {

        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);

        Log.e("dongVIs", "rect.top=" + rect.top);
        Log.e("dongVIs", "rect.top2=" + TsDisplayUtils.dip2px(BxMainApp.getContext(), view.getTop()));
        Log.e("dongVIs", "rect.bo=" + TsDisplayUtils.dip2px(BxMainApp.getContext(), view.getBottom()));

        if (rect.top - TsDisplayUtils.dip2px(BxMainApp.getContext(), 27) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setStatusBar() {

    }

    /**
     * Only logs the page number, 1-based: position 2 logs page 3.
     */
    @Override
    public void onPageIndexChanged(int position) {
        TsLog.d(BaseFragment.TAG, BaseFragment.TAG + "第" + (position + 1) + "页");
    }


    /**
     * Called from setupViewPager on every rebuild, so both lists get a fresh layout manager and a
     * new topAdapter over the current weatherDays. The adapter also receives viewPager.
     */
    public void initRecyclerViews() {
        // 多行布局
        gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);

        // 单行水平分页布局（1行，7列）
        singleLineLayoutManager = new BxHorizontalPageLayoutManager(1, 7);

        // The ad flag is read once here and stays fixed for this adapter instance until the next
        // rebuild.
        boolean mAdShowing = BxAdSelectUtils.INSTANCE.isShowAd();

        topAdapter = new ObnoLorTopAdapter(getContext(), weatherDays, viewPager, mAdShowing);

        // 多行布局使用GridLayoutManager
        recyclerExpland.setLayoutManager(gridLayoutManager);
        recyclerExpland.setAdapter(topAdapter);

        // 单行布局使用BxHorizontalPageLayoutManager
        singleLineRecyclerView.setLayoutManager(singleLineLayoutManager);
        singleLineRecyclerView.setAdapter(topAdapter);

        // Only the single-line list is paged; the grid scrolls normally, and initView turns off
        // its nested scrolling.
        pagingHelper.setUpRecyclerView(singleLineRecyclerView);
        pagingHelper.setOnPageChangeListener(this);
    }


    /**
     * Marks the day at viewPager's current item as selected and every other day as unselected,
     * then hands the list back to the adapter. It returns without change when topAdapter or
     * weatherDays is missing, the list is empty, or the current item lies past the end of the
     * list.
     */
    public void refreshSelectedItem(boolean isInit) {
        int position = viewPager.getCurrentItem();

        if (topAdapter == null) {
            return;
        }

        if (weatherDays == null) {
            return;
        }

        int size = weatherDays.size();
        if (size <= 0) {
            return;
        }

        if (position >= size) {
            return;
        }
        D45WeatherX selectItem = weatherDays.get(position);
        if (selectItem == null) {
            return;
        }

        // Every flag is cleared first so that only the current day stays highlighted after
        // replaceData.
        for (int i = 0; i < size; i++) {
            if (i >= size) {
                continue;
            }
            weatherDays.get(i).setSelected(false);
        }

        try {
            selectItem.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same list object goes back to the adapter, so both recycler views redraw the new
        // highlight.
        topAdapter.replaceData(weatherDays);
    }

    /**
     * An empty date jumps to page 0. Otherwise every index whose date string matches is applied in
     * turn, so the last match wins, and no match leaves the page unchanged.
     */
    private void selectDate(String date) {

        if (TextUtils.isEmpty(date)) {
            viewPager.setCurrentItem(0, false);
            return;
        }

        for (int i = 0; i < weatherDays.size(); i++) {
            if (TextUtils.equals(weatherDays.get(i).getDateStr(), date)) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * Pull-to-refresh handler. It broadcasts a real-time weather request and asks only the page at
     * DailyTabAdapter.selectedIndex to reload. It does nothing until the presenter has been
     * injected.
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        TsMsgMgr.getInstance().sendMsg("msg_request_realtime_weather", null);
        ObnoLorDetailsFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.downRefreshData();
        }
    }

    /**
     * Empty-view retry. It ignores fast double clicks, then sets selectFirstDate and needRebuild
     * before reloading, so the data that comes back lands on the first day with freshly built
     * pages.
     */
    private void onEmptyRetryClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        selectFirstDate = true;
        needRebuild = true;
        if (mPresenter != null) {
            mPresenter.loadWeatherData(this.areaCode);
        }
    }

    /**
     * Error-view retry; it follows the same steps as onEmptyRetryClick.
     */
    private void onErrorRetryClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        selectFirstDate = true;
        needRebuild = true;
        if (mPresenter != null) {
            mPresenter.loadWeatherData(this.areaCode);
        }
    }

    /**
     * Runs one second after onWeatherDetailRefEvent. It collapses the app bar with animation and
     * then scrolls the current page to the event's position; it stops if there is no current page
     * or the app bar is not bound.
     */
    private void scrollToDetailPosition(XwWeatherDetailRefEvent event) {

        ObnoLorDetailsFragment fragment = getCurrentFragment();

        if (fragment == null || appbar == null) {
            return;
        }

        appbar.setExpanded(false, true); // 收起AppBarLayout
        fragment.scrollToPosition(event.getScrollPosition());
    }

    /**
     * 获取当前显示的天气详情 Fragment
     */
    public final ObnoLorDetailsFragment getCurrentFragment() {
        // The index is the static DailyTabAdapter.selectedIndex, which onPageSelected and
        // buildFragments also write. When the index is past the end of the list, null is returned.
        if (detailFragments != null && detailFragments.size() > DailyTabAdapter.selectedIndex) {
            return detailFragments.get(DailyTabAdapter.selectedIndex);
        }
        return null;
    }

    public ObnoLor15DetailFragment() {
    }

    /**
     * getPresenterExpanded and getPresenterCollapsed return the same presenter; the expand button
     * uses one in each branch.
     */
    public static IPresenter getPresenterExpanded(ObnoLor15DetailFragment fragment) {
        return fragment.mPresenter;
    }

    public static IPresenter getPresenterCollapsed(ObnoLor15DetailFragment fragment) {
        return fragment.mPresenter;
    }

    /**
     * Raw-typed static accessor for weatherDays.
     */
    public static List getWeatherDays(ObnoLor15DetailFragment fragment) {
        return fragment.weatherDays;
    }

    /**
     * Raw-typed static accessor for detailFragments, used by onPageSelected.
     */
    public static List getDetailFragments(ObnoLor15DetailFragment fragment) {
        return fragment.detailFragments;
    }

    /**
     * Delegates straight to toggleExpand.
     */
    public static void setExpandAnimated(ObnoLor15DetailFragment fragment, boolean isExpanding) {
        fragment.toggleExpand(isExpanding);
    }

    /**
     * False when the indicator view is not bound; true only when it exists and is not VISIBLE.
     */
    public boolean isIndicatorHidden() {
        return mLayoutParentIndicator != null && mLayoutParentIndicator.getVisibility() != View.VISIBLE;
    }

    /**
     * 读取提前保存好的参数
     */
    public final void readArguments() {
        // With no arguments bundle, all four fields keep their current values.
        Bundle args = getArguments();
        if (args != null) {
            cityName = args.getString(KEY_CITY_NAME);
            areaCode = args.getString(KEY_AREA_CODE);
            temperature = args.getString(KEY_TEMPERATURE);
            date = args.getString(KEY_DATE);
        }
    }

    /**
     * 监听选中日期变化
     */
    public final void observeDateSelection() {
        // The fragment itself is the lifecycle owner, so date changes reach selectDate only while
        // it is active.
        selectedDateLiveData.observe(this, date -> selectDate(date));
    }

    @Override
    public void onBufferingChangedExtended(boolean buffering) {
        // The refresh-enabled flag simply follows the buffering argument.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(buffering);
        }
    }

    @Override
    public void onFullscreenChangedExtended(boolean isFullscreen) {
        // The refresh-enabled flag simply follows the isFullscreen argument.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(isFullscreen);
        }
    }

    @Override
    public void onProgressChangedExtended(int progress) {

    }

    @Override
    public void onMuteChangedExtended(boolean isMuted) {
        // Muting disables pull-to-refresh and page swiping and clears pagerEnabled, and unmuting
        // restores all three. Nothing changes, pagerEnabled included, unless all three views are
        // bound.
        if (viewPager != null && mSmartRefreshLayout != null && mLayoutParentIndicator != null) {
            if (isMuted) {
                mSmartRefreshLayout.setEnableRefresh(false);
                viewPager.setUserInputEnabled(false);
                pagerEnabled = false;
            } else {
                viewPager.setUserInputEnabled(true);
                mSmartRefreshLayout.setEnableRefresh(true);
                pagerEnabled = true;
            }
        }
    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onPlayStateChangedExtended(boolean canPlaying) {
        // While canPlaying is true, pull-to-refresh and page swiping are locked. The news view
        // keyed "daysInfoNews" is shown or hidden to match. The current page gets
        // notifyNewsItem(!canPlaying) only when canPlaying differs from the previous
        // expandedState, and pagerEnabled is left untouched.
        if (viewPager != null && mSmartRefreshLayout != null) {
            if (canPlaying) {
                mSmartRefreshLayout.setEnableRefresh(false);
                viewPager.setUserInputEnabled(false);
            } else {
                viewPager.setUserInputEnabled(true);
                mSmartRefreshLayout.setEnableRefresh(true);
            }
            NewsViewManager.getInstance().setNewsVisible("daysInfoNews", canPlaying);
            if (expandedState != canPlaying) {
                ObnoLorDetailsFragment fragment = getCurrentFragment();
                if (fragment != null) {
                    fragment.notifyNewsItem(!canPlaying);
                }
            }
            expandedState = canPlaying;
        }
    }

    @Override
    public void onSpeedChangedExtended(float speed, boolean isBeforePlayerPrepared) {

    }

    /**
     * The presenter receives this area code through buildTopItems; it is also the code used for
     * every load.
     */
    @Override
    public String getCityId() {
        return areaCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bx_fragment_weather_15detail;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passing this as the module gives the component this fragment as its view. inject fills
        // mPresenter, which initData calls without a null check, so this must run first.
        DaggerWeatherDetailComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void setupView(View rootView) {
        // Registration lets the @Subscriber methods onAdClickEvent, onWeatherDetailRefEvent and
        // onObnoLorEvent receive events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initCurrentData(int currentItem) {
        // 切换城市有了新的位置，重新拉取添加数据
        if (!TextUtils.equals(areaCode, OsCurrentCity.getInstance().getAreaCode())) {
            needRebuild = true;
        }
        StatusBarUtil.setLightMode(getActivity());
        // The fields are overwritten only after the comparison above; reversing the order would
        // hide a city change and skip the rebuild.
        cityName = OsCurrentCity.getInstance().getCityName();
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        selectFirstDate = true;

        initView();
        // Loads for the newly adopted area code; initView runs first so the title and status views
        // are ready.
        mPresenter.loadWeatherData(this.areaCode);

        initInsertAd();
    }

    /**
     * 初始化页面数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments come first so that areaCode is set for the load. initView then replaces
        // cityName with OsCurrentCity's name, while areaCode stays as the argument gave it.
        readArguments();
        initView();
        mPresenter.loadWeatherData(areaCode);
    }

    public final void initInsertAd() {
        // Preloads the insert ad for this page's slot.
        BxInsertAdHelper.getInstance().loadAd("bx_edweather_insert", getActivity());
    }

    public final void initView() {
        // Returns early when the views are not bound yet, so callers may invoke it at any time.
        // The title shows OsCurrentCity's name, not the argument's.
        if (tvTitle == null) return;
        final String cityName = OsCurrentCity.getInstance().getCityName();
        this.cityName = cityName;
        tvTitle.setText(cityName);

        isPositioned = OsCurrentCity.getInstance().isPosition();
        updateLocationIcon(isPositioned);

        smartRefreshHeader.setTitleColor(R.color.app_theme_text_color_40);
        smartRefreshHeader.setDotColor(R.color.app_theme_text_color_40);
        smartRefreshHeader.setIsNeedSuccessLogo(false);

        mSmartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh only; load-more is turned off just above.
        mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);

        if (bigFontSize) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }

        // Both retry buttons feed back into presenter loads through onEmptyRetryClick and
        // onErrorRetryClick.
        mStatusView.setEmptyView(R.layout.xw_common_empty_layout_black);
        mStatusView.setErrorView(R.layout.xw_common_error_layout_black);
        mStatusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(this::onEmptyRetryClick)
                .setOnErrorRetryClickListener(this::onErrorRetryClick)
                .build());

        // 适配刘海屏
        try {
            // The indicator sits below the status bar plus a 44dp bar, the toolbar sits below the
            // status bar, and llOut spans both. With a 72px status bar at density 3, 44dp is
            // 132px, so llOut becomes 204px high. The casts assume these parent layout types; a
            // mismatch throws and is caught below.
            int statusBarHeight = DeviceUtils.getStatuBarHeight(getContext());
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mLayoutParentIndicator.getLayoutParams();
            layoutParams.topMargin = (int) (statusBarHeight + DeviceUtils.dpToPixel(getContext(), 44));

            layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;

            TsLog.w("dkk","statusBarHeight = " + statusBarHeight);
            LinearLayout.LayoutParams layoutParamsll =  (LinearLayout.LayoutParams) llOut.getLayoutParams();

            layoutParamsll.height = (int) (DeviceUtils.dpToPixel(getContext(), 44) + statusBarHeight);
            llOut.setLayoutParams(layoutParamsll);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 设置RecyclerView不处理嵌套滑动，滑动事件交给父容器处理
        recyclerExpland.setNestedScrollingEnabled(false);

        // 统一使用父容器处理滑动
        mPresenter.setupScrollBehavior(recyclerExpland, appbar, llOut); // 传递三个参数


        //详情展开收起按钮点击事件
        tvExpand.setOnClickListener(new View.OnClickListener() {
            // The current state is read from the button text: "展开查看全部" means the grid is
            // collapsed. Both branches write the opposite text, so these strings must stay in
            // step. Nothing happens while there are no days.
            @Override
            public void onClick(View v) {
                // 获取当前的内容
                if (weatherDays != null && weatherDays.size() > 0) {

                    String currentText = tvExpand.getText().toString();
                    if (currentText.equals("展开查看全部")) {
                        // 切换为收起状态
                        BxXtStatisticHelper.dateClick("", "展开");
                        // Expanding animates the grid open and hides the single-line strip, so
                        // only one day list is visible at a time.
                        setExpandAnimated(ObnoLor15DetailFragment.this, true);
                        singleLineRecyclerView.setVisibility(View.GONE);
                        tvExpand.setText("收起查看全部");
                        // 更新图标
                        ((ObnoLorDetailPresenter) ObnoLor15DetailFragment.getPresenterExpanded(ObnoLor15DetailFragment.this))
                                .setExpandIcon(tvExpand, false);
                    } else {
                        BxXtStatisticHelper.dateClick("", "收起");
                        // 切换为展开状态
                        setExpandAnimated(ObnoLor15DetailFragment.this, false);
                        singleLineRecyclerView.setVisibility(View.VISIBLE);
                        tvExpand.setText("展开查看全部");
                        // 更新图标
                        ((ObnoLorDetailPresenter) ObnoLor15DetailFragment.getPresenterCollapsed(ObnoLor15DetailFragment.this))
                                .setExpandIcon(tvExpand, true);
                    }
                }

            }
        });
    }

    /**
     * 初始化ViewPager和Adapter
     */
    public final void initViewPager() {
        // The adapter receives the shared detailFragments list and the child fragment manager, so
        // pages live as child fragments of this one.
        pagerAdapter = new ObnoLorDetailFragAdapter(getLifecycle(), getChildFragmentManager(), detailFragments);

        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // viewPager's current item already equals position here, so refreshSelectedItem
                // highlights the new day. The static index is updated next, so getCurrentFragment
                // and the back button follow the swipe.
                refreshSelectedItem(false);
                int lastPosition = currentPosition;
                currentPosition = position;
                DailyTabAdapter.selectedIndex = position;


                if (getDetailFragments(ObnoLor15DetailFragment.this) == null) {
                    return;
                }

                int size = weatherDays != null ? weatherDays.size() : 0;

                // The selected page is recorded on the adapter and its scroll fraction is passed
                // to onVolumeChanged; positions outside the fragment list are skipped.
                if (getDetailFragments(ObnoLor15DetailFragment.this).size() > position) {
                    ObnoLorDetailsFragment currentFragment = (ObnoLorDetailsFragment) getDetailFragments(ObnoLor15DetailFragment.this).get(position);
                    pagerAdapter.currentFragment = currentFragment;
                    if (currentFragment != null) {
                        onVolumeChanged(currentFragment.getScrollFraction());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Subscriber
    public void onAdClickEvent(HomeDay45AdClickEvent event) {
        if (topAdapter == null) {
            return;
        }
        // The strip collapses whenever the ad was not closed, and expands when it was.
        topAdapter.setCollapsed(!event.isAdClose());
    }

    /**
     * Resets the page at DailyTabAdapter.selectedIndex. Any exception from the lookup or cast is
     * printed, and the method returns true in every case.
     */
    public boolean resetCurrentFragment() {
        try {
            if (pagerAdapter != null) {
                ObnoLorDetailsFragment fragment =
                        (ObnoLorDetailsFragment) pagerAdapter.getItem(DailyTabAdapter.selectedIndex);
                if (fragment != null) {
                    fragment.reset();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onWeatherDetailRefEvent(XwWeatherDetailRefEvent event) {
        if (event == null) {
            return;
        }

        // The stored area code is compared before any field changes, so a city switch marks the
        // pages for rebuild.
        if (!TextUtils.equals(areaCode, OsCurrentCity.getInstance().getAreaCode())) {
            needRebuild = true;
        }

        // 数据刷新事件->传递了空参数证明只是需要刷新数据
        if (TextUtils.isEmpty(event.getTemperature()) && TextUtils.isEmpty(event.getDate())
                && TextUtils.isEmpty(event.getAreaCode()) && TextUtils.isEmpty(event.getCityName())) {
            mPresenter.loadWeatherData(areaCode);
            mPresenter.loadWeather45Day(areaCode, temperature, true);
            return;
        }

        final String cityName = OsCurrentCity.getInstance().getCityName();
        final String areaCode = OsCurrentCity.getInstance().getAreaCode();
        this.cityName = cityName;
        this.areaCode = areaCode;

        if (!TextUtils.isEmpty(event.getTemperature())) {
            temperature = event.getTemperature();
        }

        // Always replaced, even with an empty value; findDatePosition then makes page 0 the
        // pending jump.
        date = event.getDate();

        initView();
        // Searches the day list as it stands before the reload. The match is applied only by
        // showWeather45's in-place branch; a rebuild picks the page by date in buildFragments
        // instead.
        findDatePosition(date);
        mPresenter.loadWeatherData(areaCode);

        // The scroll runs 1000 ms after this handler returns; a position of 0 or less skips it.
        if (event.getScrollPosition() > 0) {
            HandlerHelper.postDelay(() -> {
                scrollToDetailPosition(event);
            }, 1000);
        }
    }

    public final void updateLocationIcon(boolean isPositioned) {
        Log.w("dkk","====================>>>>>>> updateLocationIcon flag = " + isPositioned);
        if (isPositioned) {
            Drawable nav_up = BxMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_black);
            // The bounds form a square whose side is the drawable's minimum width, placed at the
            // end of the title.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumWidth());
            tvTitle.setCompoundDrawables(null, null, nav_up, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 查找日期位置
     */
    public final void findDatePosition(String selectDate) {

        // The first matching index becomes pendingPosition; for example, if day 3's date string
        // equals selectDate, then pendingPosition is 3. An empty selectDate forces 0, and no match
        // leaves any earlier pending value in place.
        if (weatherDays == null || viewPager == null) {
            return;
        }

        int total = weatherDays.size();
        for (int i = 0; i < total; i++) {
            D45WeatherX obnoLorDetailBean = weatherDays.get(i);
            if (obnoLorDetailBean != null) {
                if (TextUtils.equals(obnoLorDetailBean.getDateStr(), selectDate)) {
                    pendingPosition = i;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(selectDate)) {
            pendingPosition = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        BxXtStatistic.onViewPageEnd("page_end_edweather_page", "");
        // Ends any pull-to-refresh animation still running when the page leaves the screen.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BxXtPageId.getInstance().setPageId("edweather_page");
        BxXtConstant.sPageId = "edweather_page";
        // The old page source is saved before setCurrentPageSource below overwrites it, so
        // previousPageSource names the page the user came from.
        previousPageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();

        BxXtStatistic.onViewPageStart("page_start_edweather_page");
        WeatherDataHelper.Companion.get().setCurrentPageSource("edweather_page");
        mPresenter.stopRefreshing();
        TsLog.e("tieStatistic", "15DayPageShow");

        // Re-highlights the current day in case the page changed while the fragment was paused.
        refreshSelectedItem(true);
    }

    @Override
    public void onStatisticResume(String pageId, String content) {
        // Writes the page id and content into the shared EVERY_TAB item before it is reported.
        BxXtMainTabItem.EVERY_TAB.pageId = pageId;
        BxXtMainTabItem.EVERY_TAB.elementContent = content;
        BxXtStatisticHelper.tabClick(BxXtMainTabItem.EVERY_TAB);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R2.id.imageBack})
    public void onViewClicked() {
        BxXtStatisticHelper.backClick("edweather_page");
        // In the normal state the back button closes the activity. While muted (pagerEnabled
        // false) it instead resets the current page, requests the news channel and records the
        // click.
        if (pagerEnabled) {
            getActivity().finish();
        } else {
            if (pagerAdapter != null) {
                ObnoLorDetailsFragment fragment = (ObnoLorDetailsFragment) pagerAdapter.getItem(DailyTabAdapter.selectedIndex);
                if (fragment != null) {
                    fragment.reset();
                    NewsChannelManager.getInstance().getNewsChannel();
                    BxXtStatisticHelper.infoClick("edweather_page", "返回按钮", "0");
                }
            }
        }


    }


    /**
     * Null-safe clear that keeps the same list object; this matters for detailFragments, which the
     * adapter shares.
     */
    public final <BxT> void clearList(List<BxT> list) {
        if (list != null) {
            list.clear();
        }
    }

    public final void selectFirstFragment() {
        // Only the first page is marked ready here; setupViewPager calls this only when the
        // selected index is 0.
        if (detailFragments == null || detailFragments.isEmpty()) return;
        ObnoLorDetailsFragment firstFragment = detailFragments.get(0);
        if (firstFragment != null) {
            firstFragment.setReadyToLoad(true);
        }
    }


    public final void refreshAllFragments() {
        if (detailFragments == null) return;
        // Marks every page ready to load; setupViewPager runs this after setAdapter.
        for (ObnoLorDetailsFragment fragment : detailFragments) {
            if (fragment != null) {
                fragment.setReadyToLoad(true);
            }
        }
    }

    /**
     * Page source that was current before onResume switched it to this page.
     */
    public String previousPageSource = "";

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showWeather45DayList(List<D45WeatherX> weatherXES) {
        // Without a network a toast is shown. An empty areaCode then stops everything, and
        // otherwise the error view is shown and the list is left as it was.
        if (!NetworkUtils.isActiveNetworkAvailable(mContext)) {
            TsToastUtils.setToastStrShortCenter(mContext.getResources().getString(R.string.comm_network_error_tips));
        }

        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        if (!NetworkUtils.isActiveNetworkAvailable(mContext)) {
            mStatusView.showErrorView();
            return;
        }

        // Callers must pass a copy: when weatherXES is the same object as weatherDays, clear would
        // empty both and addAll would add nothing. When weatherDays is null nothing is copied and
        // the empty or error view appears.
        if (weatherDays != null) {
            weatherDays.clear();
            weatherDays.addAll(weatherXES);
        }

        // The status view is shown for an empty or missing list and hidden once days exist.
        if (weatherDays == null || (weatherDays != null && weatherDays.size() == 0)) {
            if (!NetworkUtils.isActiveNetworkAvailable(mContext)) {
                mStatusView.showErrorView();
            } else {
                mStatusView.showEmptyView();
            }
            mStatusView.setVisibility(View.VISIBLE);
        } else {
            mStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWeather45Day(List<D45WeatherX> dailyList) {
        // 尝试恢复当前位置
        if (dailyList != null && !dailyList.isEmpty() && selectFirstDate) {
            selectFirstDate = false;
            date = dailyList.get(0).getDateStr();
        }
    }

    @Override
    public void showWeather45(List<D45WeatherX> weatherDays, boolean isSkeleton) {
        try {
            // For null or empty input the old days are cleared and the pager is notified, but the
            // existing fragments stay; the status view then shows empty or error.
            if (weatherDays == null || weatherDays.isEmpty()) {
                // 清空旧数据，避免展示残留内容
                if (this.weatherDays != null) {
                    this.weatherDays.clear();
                }
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
                showWeather45DayList(weatherDays == null ? new ArrayList<>() : new ArrayList<>(weatherDays));
                return;
            }

            // 更新数据
            this.weatherDays = weatherDays;
            showWeather45DayList(new ArrayList<>(weatherDays));

            // 初始化或更新适配器
            if (pagerAdapter == null || pagerAdapter.getItemCount() <= 0 || needRebuild) {
                needRebuild = false;
                buildFragments();
                initViewPager();
                setupViewPager();
            } else {
                // The loop runs over the pages the adapter already has that still have a day.
                final int size = pagerAdapter.getItemCount();
                int weatherDayCount = this.weatherDays.size();
                for (int i = 0; i < size && i < weatherDayCount; i++) {
                    // Each existing page is refreshed in place with items recomputed by the
                    // presenter for its day.
                    ObnoLorDetailsFragment fragment = (ObnoLorDetailsFragment) pagerAdapter.getItem(i);
                    if (fragment != null) {
                        fragment.refreshData(buildTopItems(this.weatherDays.get(i)), this.weatherDays.get(i));
                    }
                }

                // pendingPosition is consumed only in this branch, then reset to -1 so the jump
                // happens once.
                if (pendingPosition >= 0) {
                    viewPager.setCurrentItem(pendingPosition, false);
                    pendingPosition = -1;
                }

                ObnoLorDetailsFragment fragment = getCurrentFragment();

                if (fragment != null) {
                    fragment.notifyPlayerStatus();
                }
            }
        } catch (Exception e) {
            // Any failure during the update is printed and the screen keeps its previous state.
            e.printStackTrace();
        }
    }

    /**
     * 构建ViewPager的Fragment列表
     */
    public final void buildFragments() {
        // Clears the shared list, then builds one fragment for each non-null day whose items are
        // non-null; days that give null items get no page. The last day whose date string equals
        // date sets the selected index and currentPosition; for example, a match at day 5 makes
        // setupViewPager open page 5. With no match, the static index keeps its earlier value.
        if (weatherDays == null) {
            return;
        }
        final int size = weatherDays.size();

        // 清空之前的内容
        clearList(detailFragments);

        for (int i = 0; i < size; i++) {
            D45WeatherX item = weatherDays.get(i);
            if (item != null) {
                if (TextUtils.equals(item.getDateStr(), date)) {
                    DailyTabAdapter.selectedIndex = i;
                    currentPosition = i;
                }

                ArrayList<CommItemBean> topItems = buildTopItems(item);
                if (topItems != null) {
                    ObnoLorDetailsFragment detailFragment = new ObnoLorDetailsFragment();
                    Bundle args = new Bundle();
                    // Each page gets its items, the day's index, the area code, its date string,
                    // the day bean and, when already loaded, the real-time bean.
                    args.putSerializable("day_data", topItems);
                    args.putInt("position", i);
                    args.putString("areaCode", areaCode);
                    args.putString("currentDate", item.getDateStr());
                    args.putSerializable("weatherDetailBean", item);
                    if (realTimeWeather != null) {
                        args.putSerializable("realTimeBean", realTimeWeather);
                    }
                    detailFragment.setArguments(args);

                    detailFragments.add(detailFragment);
                }
            }
        }
    }

    /**
     * 设置ViewPager
     */
    public final void setupViewPager() {
        // Returns without doing anything when viewPager or the adapter is missing.
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        initRecyclerViews();
        observeDateSelection();
        // The adapter receives this fragment as its callback.
        pagerAdapter.setCallback(this);

        if (DailyTabAdapter.selectedIndex == 0) {
            selectFirstFragment();
        }

        // The adapter is attached before refreshAllFragments and setCurrentItem. The jump to the
        // selected index fires onPageSelected, which highlights that day in the strip.
        viewPager.setAdapter(pagerAdapter);

        refreshAllFragments();

        viewPager.setCurrentItem(DailyTabAdapter.selectedIndex, false);
    }

    @Nullable
    public final ArrayList<CommItemBean> buildTopItems(D45WeatherX detailBeanTemp) {
        // A null day gives null, and buildFragments then skips that day. The today check compares
        // the day's date with today's date through TsTimeUtils.
        if (detailBeanTemp == null) {
            return null;
        }
        java.util.Date date = detailBeanTemp.getCurDate();
        boolean isToday = TsTimeUtils.isSameDate(date, TsTimeUtils.getDateToday());
        ArrayList<CommItemBean> itemBeans =
                mPresenter.buildItemList(isToday, detailBeanTemp, getCityId());
        return itemBeans;
    }

    @Override
    public void showRealTimeWeather(BxRealTimeWeatherBean bean) {
        // The bean is stored even when null; a null bean clears temperature and publishTime to
        // empty strings.
        realTimeWeather = bean;
        if (realTimeWeather == null) {
            temperature = "";
            publishTime = "";
            return;
        }
        // Rounded to the nearest whole number: 23.6 becomes "24", and -0.4 becomes "0".
        temperature = Math.round(realTimeWeather.getTemperature()) + "";
        publishTime = realTimeWeather.getPublishTime();
    }

    @Override
    public String getCityName2() {
        // Returns publishTime as set by showRealTimeWeather: empty after a null bean, null before
        // any bean arrives.
        return publishTime;
    }

    @Override
    public void setLoadingVisible(boolean show) {
        // show is passed through as finishRefresh's boolean, which ends the pull-to-refresh
        // animation; the current day is then re-highlighted.
        mSmartRefreshLayout.finishRefresh(show);

        refreshSelectedItem(true);
    }

    @Override
    public void onStatusUpdated(int status, String message, boolean isDialogStatus, boolean isNeedRelogin) {
        // Empty messages are ignored, so statusMessage keeps the last real one.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        statusMessage = message;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String string) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void updateNetwork(boolean isConnected, boolean isNetSub) {
    }


    @Override
    public BxRealTimeWeatherBean getRealTimeWeather() {
        // Exposes the bean most recently passed to showRealTimeWeather.
        return realTimeWeather;
    }


    /**
     * 退出弹出广告
     */
    @Override
    public void toKeyCodeBack(AppBaseFragment.BackCallback backCallback) {
        // Shows the exit ad for this page's back slot. Confirming calls backCallback.onBack and
        // continuing calls onCancel, and each choice is recorded first.
        BxAdHelper.getInstance().toLoadExitAd(getActivity(), "bx_edweather_backinsert",
                new XwAdExitTipView.Callback() {
                    @Override
                    public void exit() {
                        BxXtStatisticHelper.statisticExit("edweather_page", "确认退出");
                        //确认
                        if (backCallback != null) {
                            backCallback.onBack();
                        }
                    }

                    @Override
                    public void keepOn() {
                        BxXtStatisticHelper.statisticExit("edweather_page", "继续浏览");
                        //继续浏览
                        if (backCallback != null) {
                            backCallback.onCancel();
                        }
                    }
                });

    }

    public final void animateExpand(
            int fromRecyclerHeight,
            int toRecyclerHeight,
            int fromTvExpandTopMargin,
            int toTvExpandTopMargin,
            boolean isExpand) {
        // 创建两个动画：高度动画、间距动画
        ValueAnimator heightAnimator = ObjectAnimator.ofInt(fromRecyclerHeight, toRecyclerHeight);
        // ofInt is ValueAnimator's static factory, so both animators are plain int animators with
        // no target. Each update writes the value into the layout params and sets them again,
        // which triggers a new layout.
        ValueAnimator topMarginAnimator = ObjectAnimator.ofInt(fromTvExpandTopMargin, toTvExpandTopMargin);

        // 获取布局参数
        ViewGroup.LayoutParams recyclerLp = recyclerExpland.getLayoutParams();
        // The cast needs tvExpand's parent to be a FrameLayout; any other parent throws here.
        FrameLayout.LayoutParams tvExpandLp = (FrameLayout.LayoutParams) tvExpand.getLayoutParams();

        // 同步更新两个组件的参数
        topMarginAnimator.addUpdateListener(animation -> updateExpandTopMargin(tvExpandLp, animation));
        heightAnimator.addUpdateListener(animation -> updateExpandHeight(recyclerLp, animation));

        // 动画监听：展开时显示列表，隐藏时隐藏列表
        heightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (isExpand) {
                    recyclerExpland.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!isExpand) {
                    recyclerExpland.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // 设置动画时长（统一，同步进行）
        int duration = 300;
        // Both animators share a duration of 300 ms and start together, so the grid's height and
        // the button's margin move in step.
        heightAnimator.setDuration(duration);
        topMarginAnimator.setDuration(duration);

        // 启动动画
        heightAnimator.start();
        topMarginAnimator.start();
    }

    /**
     * 切换展开/收起动画
     */
    public final void toggleExpand(boolean isExpand) {
        // The grid goes between 90dp and 280dp high, and the button's top margin between 102dp and
        // 308dp. At density 3 that is 270 to 840px for the height and 306 to 924px for the margin.
        if (isExpand) {
            animateExpand(
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 90),
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 280),
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 102),
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 308),
                    true);
        } else {
            animateExpand(
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 280),
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 90),
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 308),
                    TsDisplayUtils.dip2px(BxMainApp.getContext(), 102),
                    false);
        }
    }

    private void updateExpandHeight(ViewGroup.LayoutParams lp, ValueAnimator animation) {
        // The animated value is an Integer because both animators come from ofInt.
        lp.height = (int) animation.getAnimatedValue();
        recyclerExpland.setLayoutParams(lp);
    }

    private void updateExpandTopMargin(FrameLayout.LayoutParams lp, ValueAnimator animation) {
        // Sets the params again so the new margin takes effect on the next layout.
        lp.topMargin = (int) animation.getAnimatedValue();
        tvExpand.setLayoutParams(lp);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onObnoLorEvent(ObnoLorEvent event) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public String getCurrentPageId() {
        // The same page id that onResume and the statistics calls use.
        return "edweather_page";
    }
}

/*
 * Shows a tabbed, swipeable news feed whose tab list is fetched from BxNewsTabManager. initView
 * builds the pager adapter, puts the status view into loading, checks the network and requests the
 * channels. A successful, non-empty response goes to setupPager, which attaches the adapter and
 * tab strip and only then registers the page and tab listeners; an empty or failed response leaves
 * the status view showing an empty or error state with retry. A pull-to-refresh is passed on to
 * the child fragment on the current page, and onRefresh(boolean) ends the refresh animation.
 * onResume and onPause report page statistics, and onResume also tints the backgrounds from the
 * current weather.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.utils.TabAnimationUtils;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.listener.PopClickItemListener;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.BxXtPageId;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.module.weathernews.adapter.BxHotNewsPagerAdapter;
import com.module.weathernews.bean.BxChannelListBean;
import com.module.weathernews.bean.BxNewsTabChannelBean;
import com.module.weathernews.databinding.BxFragmentNewsHotLayoutBinding;
import com.module.weathernews.listener.BxNewsTabChannelListener;
import com.module.weathernews.listener.BxOnNewsScrollListener;
import com.module.weathernews.mvp.presenter.BxHotNewsPresenter;
import com.module.weathernews.util.BxNetworkUtil;
import com.module.weathernews.util.BxTabUtils;
import com.module.weathernews.util.BxWeatherHotNewsUtil;
import com.module.weathernews.widget.tablayout2.BxSmartTabLayout2;
import com.module.weathernews.widget.viewpager2.BxCustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.weather.data.RealTimeWeatherModel;

import app.mvp.contract.MvpContract;
import app.weather.di.DaggerHotNewsComponent;

import java.util.ArrayList;
import java.util.List;

import callback.LoadingCallback;

import refresh.callback.PullRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import manager.BxNewsTabManager;

/**
 * Registered as the pager adapter's scroll listener in initView; of the listener callbacks shown
 * here, only onRefresh does any work.
 */
public class BxHotNewsFragment extends AppBaseFragment<BxHotNewsPresenter> implements MvpContract.ContractView, BxOnNewsScrollListener {

    /**
     * Bound to the viewShadow view; hidden in initView and later toggled through the callback from
     * getLoadingCallback.
     */
    public View loadingView;

    /**
     * Shows the loading, empty or error state until setupPager hides it after channels load.
     */
    public StatusView statusView;

    //tab布局
    public BxSmartTabLayout2 tabLayout;

    /**
     * The "more" button that opens the channel popup; setupPager shows it only when there are more
     * than five channels.
     */
    public LinearLayout tabContainer;

    /**
     * Its background is set in onResume from the current weather's skycon.
     */
    public View tabShadowView;

    //viewPage布局
    public BxCustomerViewPager2 viewPager;

    /**
     * A pull on this layout is forwarded to the current child fragment in initView's refresh
     * listener.
     */
    public SmartRefreshLayout refreshLayout;

    public View footerView;

    //跟随天气变化的渐变布局
    public View gradientBgView;

    public FrameLayout contentContainer;


    //viewpage适配器
    public BxHotNewsPagerAdapter pagerAdapter;
    //频道列表
    public List<BxChannelListBean.ChannelsBean> channels;
    //当前页面的 RecyclerView
    public ChildRecyclerView currentRecyclerView = null;
    //页面id
    public final String pageId = "home_page";

    public String tabName = "";

    public int tabIndex = 0;

    /**
     * Holds the page source read in onResume, before it is overwritten, so that onPause can report
     * it.
     */
    public String pageSource = "";

    public static BxHotNewsFragment newInstance() {
        BxHotNewsFragment fragment = new BxHotNewsFragment();
        return fragment;
    }

    /**
     * This id is used for page statistics; it is distinct from the pageId field ("home_page") that
     * is passed to the pager adapter.
     */
    @Override
    public String getCurrentPageId() {
        return "hotweather_page";
    }

    @Override
    public int getLayoutId() {
        return R.layout.bx_fragment_news_hot_layout;
    }

    /**
     * Set in onCreateView and cleared in onDestroy.
     */
    public BxFragmentNewsHotLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's returned view is discarded; the fragment's view is the binding root
        // inflated below.
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = BxFragmentNewsHotLayoutBinding.inflate(inflater, container, false);
        bindViews();

        return binding.getRoot();
    }

    public final void bindViews() {
        BxFragmentNewsHotLayoutBinding viewBinding = binding;
        tabLayout = viewBinding.renvaNixTablayout;
        viewPager = viewBinding.renvaNixViewpager;
        loadingView = viewBinding.viewShadow;
        statusView = viewBinding.commLoadingStatusview;
        contentContainer = viewBinding.rlNewsRoot;
        gradientBgView = viewBinding.topBgView;
        tabContainer = viewBinding.tabMoreRl;
        tabShadowView = viewBinding.shapeView;
        footerView = viewBinding.renvaNixEmpty;
        refreshLayout = viewBinding.fragmentHotnewsSmartlayout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView starts the channel request, so the popup listener can be attached independently
        // of whether the load succeeds.
        initView();
        tabContainer.setOnClickListener(this::onTabMoreClicked);
    }

    private void onTabMoreClicked(View view) {
        showTabPopup();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        // The Dagger component is built with this fragment bound as an instance and then injects
        // its dependencies.
        DaggerHotNewsComponent.builder().appComponent(component).bindInstance(this).build().inject(this);
    }

    @Override
    public void lazyFetchData() {

    }
    @Override
    public void updateNetwork(boolean isNetworkActive, boolean isWifiNetwork) {

    }

    @Override
    public void setupView(@Nullable View view) {

    }


    @Override
    public void onStatisticResume(String currentPageId, String pageSource) {

    }

    /**
     * Called from setupPager, so it runs only after channels have loaded and the adapter is
     * attached to the pager.
     */
    public void initListener() {
        //viewpage 改变监听
        viewPager.registerOnPageChangeCallback(new BxCustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // Caches the newly selected page's list so currentRecyclerView follows the visible
                // tab.
                if (pagerAdapter != null) {
                    currentRecyclerView = pagerAdapter.getChildRecyclerView(position);
                }

                // Reads the tab name and position last saved through BxTabUtils and reports the
                // slide under the globally set page id.
                String tabName = BxTabUtils.getTabName();
                String tabPosition = BxTabUtils.getTabPosition();

                BxXtStatisticHelper.infoSlide(BxXtPageId.getInstance().getPageId(), tabName,tabPosition);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

        });

    }

    /**
     * 初始化View
     */
    public final void initView() {
        // Starts with an empty list rather than null, so the popup and setupPager see no channels
        // until the request succeeds.
        this.channels = new ArrayList<>();
        this.loadingView.setVisibility(View.GONE);

        TsLog.w("dkk", "info--->>> 初始化信息流数据");
        //信息流适配器
        this.pagerAdapter = new BxHotNewsPagerAdapter(this);
        this.pagerAdapter.setOnNewsScrollListener(this);
        pagerAdapter.setIsWeatherHotNes();
        pagerAdapter.setCurrentPageId(pageId);


        //初始化状态视图
        this.statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(this::onEmptyRetryClick)
                .setOnErrorRetryClickListener(this::onErrorRetryClick).build());


        // The loading state stays until the channel callback replaces it or checkNetworkStatus
        // switches to the error view.
        this.statusView.showLoadingView();
        //检查网络状态
        checkNetworkStatus();
        //初始化频道列表数据
        loadChannels();

        //下拉刷新监听
        refreshLayout.setEnableRefresh(true);
        // Refresh goes to the fragment at the current pager position: BxBaseNewsFragment reloads
        // from the top, BxVideoNewsFragment reloads videos, and any other type does nothing; the
        // animation ends when onRefresh(boolean) is called.
        refreshLayout.setOnRefreshListener(new PullRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //用户手动下拉触发刷新
                int currentPos = viewPager.getCurrentItem();
                Fragment curFragment = pagerAdapter.getCurFragment(currentPos);
                if (curFragment instanceof BxBaseNewsFragment) {
                    ((BxBaseNewsFragment) curFragment).refreshFromTop();
                } else if (curFragment instanceof BxVideoNewsFragment) {
                    ((BxVideoNewsFragment) curFragment).lazyLoadVideos();
                }
            }
        });

    }

    private void onEmptyRetryClick(View view) {
        // Ignores a fast second tap so that a double click does not send two channel requests.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        loadChannels();
    }

    private void onErrorRetryClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        loadChannels();
    }

    /**
     * Acts only when offline; it never hides an error view when the network returns.
     */
    public final void checkNetworkStatus() {
        if (!TsNetworkUtils.isNetworkAvailable()) {
            this.statusView.showErrorView();
            this.statusView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取栏目数据
     */
    public final void loadChannels() {

        // When offline, only a toast is shown and no request is made; the status view keeps its
        // current state.
        if (!BxNetworkUtil.isNetworkActive(getContext())) {
            TsToastUtils.setToastStrShortCenter(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }

        //请求网络栏目
        BxNewsTabManager.getInstance().requestChannels(new BxNewsTabChannelListener() {
            @Override
            public void requestChannelsOk(List<BxNewsTabChannelBean> objs) {
                // The converted list replaces channels and may be null, which the check below
                // treats like an empty list.
                channels = BxNewsTabManager.getInstance().convertChannels(mContext, objs, false);
                if (channels == null || channels.size() == 0) {
                    //如果没有频道显示空数据布局
                    statusView.showEmptyView(true);
                } else {
                    setupPager();
                }
            }

            @Override
            public void requestChannelError() {
                // The network is re-checked on failure: offline shows the error view, otherwise
                // the empty view; both retry through loadChannels.
                if (!BxNetworkUtil.isNetworkActive(getContext())) {
                    statusView.showErrorView(true);
                } else {
                    statusView.showEmptyView(true);
                }
            }
        });

    }

    /**
     * 初始化viewpager
     */
    public final void setupPager() {
        // The adapter is attached before replace fills it and before the tab layout binds to the
        // pager, so the tabs are built from the loaded channels.
        statusView.setVisibility(View.GONE);
        this.viewPager.setAdapter(pagerAdapter);
        this.pagerAdapter.replace(channels);
        this.tabLayout.setViewPager(viewPager);
        tabLayout.setHorizontalFadingEdgeEnabled(true);
        tabLayout.setFadingEdgeLength(TsDisplayUtils.dip2px(mContext,20f));


        // For example, six channels show the more button, while five or fewer hide it.
        if (channels != null && channels.size() > 5) {
            tabContainer.setVisibility(View.VISIBLE);
        } else {
            tabContainer.setVisibility(View.GONE);
        }

        //viewPager 页面切换监听
        initListener();

        //tab项改变监听
        registerPageListener();
    }

    public final void registerPageListener() {
        // Re-selects the current item and caches its list, because no page-selected event fires
        // for the initial page.
        int currentPosition = viewPager.getCurrentItem();

        viewPager.setCurrentItem(currentPosition);
        currentRecyclerView = pagerAdapter.getChildRecyclerView(currentPosition);
        //tab项切换监听
        tabLayout.setOnPageChangeListener(new BxCustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Animates the selected tab's background view, which is looked up by id inside
                // that tab's view.
                TabAnimationUtils.startTabAnimation(tabLayout.getTabAt(position).findViewById(R.id.layout_bg_animation));

                CharSequence tabTitle = pagerAdapter.getPageTitle(position);

                // Stores the previously selected tab name before it is overwritten, defaulting to
                // "推荐" when none has been saved yet; switching from tab A to tab B stores A.
                String lastStatisticName =BxTabUtils.getTabName();
                if(TextUtils.isEmpty(lastStatisticName)) {
                    lastStatisticName = "推荐";
                }

                TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", lastStatisticName);

                // The name and position are saved only for a non-empty title, so an untitled page
                // keeps the previous values.
                if (!TextUtils.isEmpty(tabTitle)) {
                    BxTabUtils.saveTabName(tabTitle.toString());
                    BxTabUtils.saveTabPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns a callback that shows or hides loadingView through setLoadingVisible.
     */
    public LoadingCallback getLoadingCallback() {
        return isVisible -> setLoadingVisible(isVisible);
    }

    /**
     * 设置 loadingView 是否显示
     */
    private void setLoadingVisible(boolean isVisible) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 滚动监听
     */
    @Override
    public void onScrolled(float distance) {

    }

    @Override
    public void onScroll(final int lastVisibleItem, final int totalCount) {


    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {

    }

    /**
     * 栏目选择 popup
     */
    public final void showTabPopup() {
        // The popup lists the channel names and preselects the pager's current index.
        int selectedIndex = viewPager.getCurrentItem();
        List<String> strings = BxNewsTabManager.getInstance().getChannelNames(channels);
        SelectPopup selectPopup = new SelectPopup(mContext, strings, selectedIndex, new PopClickItemListener() {
            @Override
            public void clickItem(String item, int position) {
                // A position of -1 means nothing was chosen; any other position moves the pager to
                // that channel.
                if (position != -1) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            }
        });
        // The popup is shown anchored to the more button.
        selectPopup.setShowPopupWindow(tabContainer);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases its references to the inflated views.
        if (binding != null) {
            binding = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //信息页面统计
        BxXtStatistic.onViewPageStart(getCurrentPageId());
        BxXtPageId.getInstance().setPageId(getCurrentPageId());

        // The previous page source is saved for onPause before the current source is set to
        // "home_page".
        pageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource("home_page");


        // Without current weather data both backgrounds are left as they are; the gradient depends
        // on skycon and night, while the tab shadow depends on skycon alone.
        RealTimeWeatherModel realTimeWeatherModel = WeatherDataHelper.Companion.get().getCurrentWeatherInfo();
        if (realTimeWeatherModel != null) {
            if (gradientBgView != null)
                gradientBgView.setBackground(
                        BxWeatherHotNewsUtil.getBgGradientDrawable(
                                realTimeWeatherModel.getSkycon(), realTimeWeatherModel.isNight()));
        }
        if (realTimeWeatherModel != null) {
            if (tabShadowView != null)
                tabShadowView.setBackground(BxWeatherHotNewsUtil.getHotTabShadowGradientDrawable(realTimeWeatherModel.getSkycon()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        String pageId = getCurrentPageId();
        // Closes the page statistic with the source captured in the last onResume.
        BxXtStatistic.onViewPageEnd(pageId, pageSource);

    }

    @Override
    public void onRefresh(boolean success) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(success);
        }
    }

    /**
     * Unlike the cached field, this reads the pager's current item on each call and returns null
     * when the pager or adapter is missing.
     */
    public ChildRecyclerView getCurrentRecyclerView() {
        if (viewPager != null && pagerAdapter != null) {
            int currentItemIndex = viewPager.getCurrentItem();
            return pagerAdapter.getChildRecyclerView(currentItemIndex);
        }
        return null;
    }
}

/*
 * Hosts a news feed made of a scrollable channel tab strip above a ViewPager2 of channel pages,
 * with a status view for the loading, empty and error states. Construction inflates the layout,
 * binds the pager adapter to the host fragment or activity, shows loading and requests the channel
 * list. A non-empty result goes through refreshTabs, which fills the pager adapter, builds the tab
 * navigator, forwards page changes to the indicator and records the current page's list. Selecting
 * a tab saves its name and position through BxTabUtils and MMKV and reports statistics. Scroll
 * code outside this class sets the ceiling state, which shows or hides the tab indicator and
 * controls the channel popup opened from the more button.
 */
package com.module.weathernews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.listener.PopClickItemListener;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.weathernews.adapter.BxCustomNavigatorAdapter;
import com.module.weathernews.adapter.BxNewsPagerAdapter;
import com.module.weathernews.bean.BxChannelListBean;
import com.module.weathernews.bean.BxNewsTabChannelBean;
import com.module.weathernews.listener.BxNewsTabChannelListener;
import com.module.weathernews.listener.BxOnNewsScrollListener;
import com.module.weathernews.mvp.ui.fragment.BxVideoNewsFragment;
import com.module.weathernews.util.BxNetworkUtil;
import com.module.weathernews.util.BxTabUtils;
import com.module.weathernews.widget.viewpager2.BxCustomerViewPager2;
import com.service.news.listener.BxOnScrollCallbackListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import callback.TabStatusCallback;

import manager.BxNewsTabManager;

public class BxNewsFrameLayout extends FrameLayout implements BxOnNewsScrollListener {

    public static final String TAG = BxNewsFrameLayout.class.getSimpleName();

    /**
     * Field initializers like this one run right after the super constructor and before the
     * constructor body, so they cannot overwrite the views that initState assigns later.
     */
    public NoScrollMagicIndicator magicIndicator = null;

    public BxCustomerViewPager2 viewPager = null;

    /**
     * Created in inflateViews from the host fragment or activity; most page lookups below go
     * through it by pager position.
     */
    public BxNewsPagerAdapter pagerAdapter;

    /**
     * The list of the page selected last; updated on page selection and in refreshChildRecycler.
     */
    public ChildRecyclerView childRecyclerView = null;

    public FragmentActivity activity;

    public Fragment fragment;

    public StatusView statusView;

    public View shadowView, tabLineView;

    public FrameLayout tabMoreLayout;

    public ImageView tabMoreIcon;

    /**
     * The default page id is replaced by the constructor argument in initState before the adapter
     * receives it.
     */
    public String currentPageId = "home_page", tabTitle = "";

    public int tabIndex = 0;

    public int pageMode; // 页面类型，用来记录是哪个页面

    public NewCommonNavigator navigator;

    /**
     * Filled only by a successful channel request; stays null until then, so code reading it
     * before that must handle null.
     */
    public List<BxChannelListBean.ChannelsBean> channels;
    public BxCustomNavigatorAdapter navigatorAdapter;

    /**
     * 记录是哪个页面类型的信息流
     */
    public String sourceTag = "";

    public boolean highlightSelected;

    public SelectPopup channelPopup = null;

    /**
     * Hosts the feed in an activity; fragment stays null, so getNewsPagerAdapter builds the
     * adapter from the activity.
     */
    public BxNewsFrameLayout(@NonNull FragmentActivity context, String pageId, int pageMode, boolean highlightSelected) {
        super(context, null);
        // hostContext and activity must be set before initState, because initState inflates the
        // views and builds the pager adapter from them.
        hostContext = context;
        activity = context;
        initState(pageId, pageMode, highlightSelected);
    }

    public BxNewsFrameLayout(@NonNull Fragment context, String pageId, int pageMode, boolean highlightSelected) {
        super(context.getContext(), null);
        // The fragment is stored before initState so that getNewsPagerAdapter picks the
        // fragment-based adapter during inflation.
        hostContext = context.getContext();
        this.fragment = context;
        initState(pageId, pageMode, highlightSelected);
    }

    private void setShadowVisible(boolean visible) {
        if (shadowView != null) {
            shadowView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Retry from the empty state; a rapid second tap is ignored so only one channel request
     * starts.
     */
    private void onEmptyRetryClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        //加载数据
        requestChannels();
    }

    /**
     * Retry from the error state, with the same double-tap guard as the empty retry.
     */
    private void onErrorRetryClick(View view) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        requestChannels();
    }

    public final Context hostContext;

    /**
     * 点击更多tab
     *
     * @param view 当前View
     */
    private void onMoreTabClick(View view) {
        if (scrollCallback != null) {
            scrollCallback.onClickTabForMore();
        }
        if (newsCeiling) {
            showChannelPopup();
        } else {
            if ("daysInfoNews".equals(sourceTag)) {
                if (newsCeiling) {
                    showChannelPopup();
                }
            } else {
                HandlerHelper.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (newsCeiling) {
                            showChannelPopup();
                        }
                    }
                }, 300);
            }
        }
    }

    /**
     * Starts at 0, so the first setIndicatorHeight call always gets past the 1000 ms check.
     */
    public long lastIndicatorTime;

    /**
     * Throttles indicator changes. A call within 1000 ms of lastIndicatorTime is dropped and moves
     * that time to now; for example, calls at t=5000 and t=5600 after a recorded time of 4500 are
     * both dropped, and the second one moves the window forward again. An accepted call rebuilds
     * the navigator views through notifyDataSetChanged.
     */
    private void setIndicatorHeight(boolean show) {
        if (System.currentTimeMillis() - lastIndicatorTime < 1000) {
            lastIndicatorTime = System.currentTimeMillis();
            return;
        }
        if (navigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowIndicator(show);
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the live fragment at the position; only a video fragment is told to scroll, and any
     * other page is left unchanged.
     */
    private void notifyVideoFragment(int position, String videoId) {
        Fragment fragment = pagerAdapter.getCurFragment(position);
        //从其他tab需要进入视频tab，滑动对应的item
        if (fragment instanceof BxVideoNewsFragment) {
            ((BxVideoNewsFragment) fragment).scrollToVideo(videoId);
        }
    }

    public void setLastViewHolderIsNews(boolean isNews) {
        if (pagerAdapter != null) {
            pagerAdapter.lastViewHolderIsNews(isNews);
        }
    }

    /**
     * Without a network it shows a toast and returns, leaving the status view as it was. Otherwise
     * the manager's callback stores the converted channels and either shows the empty view or
     * builds the tabs.
     */
    public final void requestChannels() {
        if (!BxNetworkUtil.Companion.isNetworkActive(getContext())) {
            TsToastUtils.setToastStrShortCenter(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        BxNewsTabManager.getInstance().requestChannels(new BxNewsTabChannelListener() {
            @Override
            public void requestChannelsOk(List<BxNewsTabChannelBean> channelList) {
                channels = BxNewsTabManager.getInstance().convertChannels(hostContext, channelList, highlightSelected);
                // Both null and an empty list count as empty, so refreshTabs is reached only with
                // at least one channel.
                if (channels == null || channels.size() == 0) {
                    statusView.showEmptyView(true);
                } else {
                    refreshTabs();
                }
            }

            @Override
            public void requestChannelError() {
                // The failure is told apart by checking connectivity again: offline shows the
                // error view, online shows the empty view, and both offer retry.
                if (!BxNetworkUtil.Companion.isNetworkActive(getContext())) {
                    statusView.showErrorView(true);
                } else {
                    statusView.showEmptyView(true);
                }
            }
        });
    }

    /**
     * The source tag is read later by onMoreTabClick; the ceiling flag goes through the same path
     * as scroll-driven updates.
     */
    public void applySourceTag(String sourceTag, boolean isCeiling) {
        this.sourceTag = sourceTag;
        setCommonNavigatorIndicatorVisible(isCeiling);
    }

    /**
     * 设置头布局的高度和指示器
     *
     * @param mainActivity 信息流所在的Context
     * @param isTopic      是否是专题模式
     */
    @Deprecated
    public void adjustHeaderLayout(Context mainActivity, boolean isTopic) {
        if (magicIndicator != null) {
            FrameLayout.LayoutParams layoutParams = (LayoutParams) magicIndicator.getLayoutParams();
            if (isTopic) {
                layoutParams.height = TsDisplayUtils.dip2px(mainActivity, 40);
                layoutParams.topMargin = 0;
            } else {
                layoutParams.height = TsDisplayUtils.dip2px(mainActivity, 52);
                layoutParams.topMargin = TsDisplayUtils.dip2px(mainActivity, 12);
            }
            magicIndicator.setLayoutParams(layoutParams);
            //高度
            FrameLayout.LayoutParams markParams = (LayoutParams) tabMoreLayout.getLayoutParams();
            if (markParams != null) {
                int headPadding = 0;
                if (isTopic) {
                    markParams.height = TsDisplayUtils.dip2px(mainActivity, 40);
                    headPadding = TsDisplayUtils.dip2px(mainActivity, 5);
                } else {
                    markParams.height = TsDisplayUtils.dip2px(mainActivity, 58);
                    headPadding = TsDisplayUtils.dip2px(mainActivity, 12);
                }
                tabMoreLayout.setPadding(0, headPadding, 0, 0);
                tabMoreLayout.setLayoutParams(markParams);
            }
        }

        //设置指示器选中的状态
        if (navigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowIndicator(isTopic);
            setSubtitleVisible(!isTopic);
            // The subtitle flags written just above only show once the navigator rebuilds its
            // title views here.
            navigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a popup listing every channel name, with the current page preselected, and anchors it
     * to the tab strip. Picking an item moves the pager to that index; a position of -1 is
     * ignored.
     */
    public final void showChannelPopup() {
        int position = viewPager.getCurrentItem();
        List<String> channelNames = BxNewsTabManager.getInstance().getChannelNames(channels);
        channelPopup = new SelectPopup(hostContext, channelNames, position, new PopClickItemListener() {
            @Override
            public void clickItem(String text, int position) {
                if (position != -1) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            }
        }, 0);
        channelPopup.setShowPopupWindow(magicIndicator);
    }

    /**
     * Precondition: channels is non-null, because the more button check dereferences it without a
     * guard; the only caller shown here calls it with a non-empty list. The pager adapter is
     * filled before the navigator is built, so both see the same channel count. The current page's
     * list is recorded last.
     */
    public final void refreshTabs() {

        //隐藏
        statusView.setVisibility(GONE);

        if (channels != null && channels.size() > 0) {
            // A tab name saved earlier wins for the statistic type; only when none exists is the
            // first channel's name used.
            String statisticName = BxTabUtils.getTabName();
            if (TextUtils.isEmpty(statisticName)) {
                statisticName = channels.get(0).getChannel_name();
            }
            TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE", statisticName);
            // The saved tab position and name are reset to the first channel on every refresh,
            // whatever was selected before.
            BxTabUtils.saveTabPosition(0);
            //保存记录
            BxTabUtils.saveTabName(channels.get(0).getChannel_name());
        }

        //设置标题
        pagerAdapter.replace(channels);

        //频道超过5个时显示更多按钮
        if (channels.size() > 5) {
            // More than five channels shows the more button: six channels show it, five hide it.
            tabMoreLayout.setVisibility(VISIBLE);
        } else {
            tabMoreLayout.setVisibility(GONE);
        }

        //初始化指示器
        initNavigator();

        //绑定页面监听
        bindPageListener();

        //初始化数据
        refreshChildRecycler();
    }

    /**
     * Only sets a flag on each channel bean; nothing is redrawn until the navigator adapter is
     * notified.
     */
    public final void setSubtitleVisible(boolean isVisible) {
        if (channels != null) {
            for (int i = 0; i < channels.size(); i++) {
                channels.get(i).setShowSubbtile(isVisible);
            }
        }
    }

    /**
     * Returns null until the pager and adapter exist; otherwise returns the list of the page
     * currently shown.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (viewPager != null && pagerAdapter != null) {
            int curPosition = viewPager.getCurrentItem();
            return pagerAdapter.getChildRecyclerView(curPosition);
        }
        return null;
    }

    /**
     * The returned callback only switches the shadow view between visible and gone.
     */
    public TabStatusCallback getCurrentTabStatus() {
        return isVisibility -> setShadowVisible(isVisibility);
    }

    /**
     * True while the feed header is at the ceiling; set only through
     * setCommonNavigatorIndicatorVisible and read by the indicator and popup logic.
     */
    public boolean newsCeiling;

    /**
     * Stores the ceiling state and always hides the indicator. setIndicatorHeight is called only
     * if indicatorShown says it was on, which avoids a redundant rebuild. When leaving the
     * ceiling, any open channel popup is closed.
     */
    public void setCommonNavigatorIndicatorVisible(boolean isCeiling) {
        newsCeiling = isCeiling;

        if (indicatorShown) {
            setIndicatorHeight(false);
        }
        indicatorShown = false;

        if (newsCeiling) {
            if (tabLineView != null) {
                tabLineView.setVisibility(VISIBLE);
            }
        } else {
            if (tabLineView != null) {
                tabLineView.setVisibility(VISIBLE);
            }
            //关闭选择弹出框
            if (channelPopup != null && channelPopup.isShowing()) {
                channelPopup.dismiss();
            }
        }
    }

    public BxOnScrollCallbackListener scrollCallback;

    /**
     * The callback receives the more button taps and the list scroll state changes forwarded from
     * the pages.
     */
    public void setScrollCallback(BxOnScrollCallbackListener scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * Forwards ViewPager2 scroll, selection and state events to the tab strip so the indicator
     * follows swipes.
     */
    public void bindPageListener() {
        viewPager.addOnPageChangeListener(new BxCustomerViewPager2.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null) {
                    childRecyclerView = pagerAdapter.getChildRecyclerView(position);
                }

                // The statistic is sent before magicIndicator.onPageSelected, so it reads the tab
                // name and position stored before the indicator handles this selection.
                String channelName = BxTabUtils.getTabName();
                String channelPosition = BxTabUtils.getTabPosition();

                BxXtStatisticHelper.infoSlide(BxXtPageId.getInstance().getPageId(), channelName,
                        channelPosition);

                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (magicIndicator != null) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    //初始化指示器
    public final void initNavigator() {
        navigator = new NewCommonNavigator(getContext());
        navigator.setAdjustMode(false);
        navigator.setSkimOver(true);

        navigatorAdapter = new BxCustomNavigatorAdapter(!highlightSelected) {
            @Override
            public int getCount() {
                // Reads the channels field on every call, so the count follows the current list
                // without rebuilding the adapter.
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator, which is how setIndicatorHeight(false) hides
                // it after notifyDataSetChanged.
                if (isShowIndicator()) {
                    // A fixed 13dp by 4dp rounded line, offset 18dp from the bottom, in a single
                    // color.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 13));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setYOffset(UIUtil.dip2px(context, 18));
                    indicator.setColors(hostContext.getResources().getColor(R.color.color_2A81FF));
                    return indicator;
                }
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final BxChannelListBean.ChannelsBean channel = channels.get(position);
                final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.bx_news_tab_two_titles, null);
                final AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.custom_text);
                String channelName = channel.getChannel_name();
                // The recommend channel title is replaced by the alternative title when the
                // "setting_recommend" flag is false; it defaults to true, so the title is kept
                // when nothing is stored.
                if ("推荐".equals(channelName)) {
                    boolean defRecommendChannel = TsMmkvUtils.getInstance().getBoolean("setting_recommend", true);
                    channelName = defRecommendChannel ? channelName : "综合";
                }
                title.setText(channelName);
                titleView.setContentView(view);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // A selected tab grows to 20dp bold text, and only uses the blue color when
                    // highlightSelected is set. onDeselected returns it to 18dp normal text.
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if (highlightSelected) {
                            title.setTextColor(hostContext.getResources().getColor(R.color.app_theme_blue_color));
                        } else {
                            title.setTextColor(hostContext.getResources().getColor(R.color.app_theme_text_color));
                        }

                        //当前窗口的信息类型
                        TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE",
                                TsMmkvUtils.getInstance().getString("INFO_TAB_PRE_STATISTIC_TYPE", "推荐"));

                        // The channel's own name becomes the stored statistic type whenever it is
                        // non-empty.
                        if (!TextUtils.isEmpty(channel.getChannel_name())) {
                            TsMmkvUtils.getInstance().putString("INFO_TAB_PRE_STATISTIC_TYPE",
                                    channel.getChannel_name());
                        }

                        TextUtils.isEmpty(BxTabUtils.getTabName());
                        // The title comes from the pager adapter rather than the channel bean, so
                        // what is saved follows the adapter's titles.
                        CharSequence pageTitle = pagerAdapter.getPageTitle(index);
                        if (!TextUtils.isEmpty(pageTitle)) {
                            BxTabUtils.saveTabName(pageTitle.toString());
                            BxTabUtils.saveTabPosition(index);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        title.setTextColor(hostContext.getResources().getColor(R.color.app_theme_text_color));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                // A tap switches the pager, and the page change listener then moves the indicator;
                // the click statistic reads the tab name saved before that switch is handled.
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                        //点击切换顶部频道
                        BxXtStatisticHelper.infoClick(BxXtPageId.getInstance().getPageId(),
                                BxTabUtils.getTabName(), "3");
                    }
                });
                return titleView;
            }

        };
        navigator.setAdapter(navigatorAdapter);

        // The strip is given the new navigator, replacing any navigator from an earlier
        // refreshTabs.
        magicIndicator.setNavigator(navigator);

        HorizontalScrollView scrollView = navigator.getHorizontalScrollView();
        if (scrollView != null) {
            scrollView.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * Prefers the fragment when one is set, so a fragment host binds page fragments to its child
     * fragment manager; otherwise the activity is used.
     */
    public BxNewsPagerAdapter getNewsPagerAdapter() {
        if (fragment != null) {
            return new BxNewsPagerAdapter(fragment);
        } else {
            return new BxNewsPagerAdapter(activity);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.w("dkkkk", "news onAttachedToWindow--------------------------- ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w("dkkkk", "news onDetachedFromWindow--------------------------- ");
    }

    /**
     * Called from both constructors; the indicator is treated as showing at start exactly when
     * highlightSelected is true. This starting value decides whether the first non-ceiling update
     * hides it.
     */
    public void initState(String currentPageId, int pageMode, boolean highlightSelected) {
        this.currentPageId = currentPageId;
        this.pageMode = pageMode;
        this.highlightSelected = highlightSelected;
        this.indicatorShown = highlightSelected;
        //初始化UI
        inflateViews();
    }

    public boolean indicatorShown;

    @Override
    public void onScroll(int x, int totalScrollY) {
        Log.d(TAG, "onScroll()->margin: " + x + ",totalTopDistance:" + totalScrollY);
    }

    @Override
    public void onScrolled(float bottom) {
        Log.d(TAG, "->onScrolled()->newsIsCeiling:" + newsCeiling);
    }

    /**
     * Shows the indicator only at the ceiling and only on the change from hidden to shown.
     * Together with setCommonNavigatorIndicatorVisible, this keeps the throttled
     * setIndicatorHeight from being called twice in a row for the same state.
     */
    public void showIndicatorWhenCeiling() {
        //判断头布局是否已经到达顶部
        if (!newsCeiling) {
            return;
        }
        if (!indicatorShown) {
            setIndicatorHeight(true);
        }
        indicatorShown = true;
    }

    public final void onScrollDistance(float margin) {
    }

    /**
     * 刷新信息列表
     *
     * @param isNeedRefresh 是否刷新
     */
    @Override
    public void onRefresh(boolean isNeedRefresh) {

    }


    /**
     * Passes each page list's scroll state change to the outer scroll callback, if one is set.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (scrollCallback != null) {
            scrollCallback.onScrollStateChanged(newState);
        }
    }

    /**
     * 重新选中当前页并记录其列表
     */
    public final void refreshChildRecycler() {
        // Setting the current item to the position it already has leaves the page in place; the
        // list for that position is then stored as childRecyclerView.
        int position = viewPager.getCurrentItem();
        viewPager.setCurrentItem(position);
        childRecyclerView = pagerAdapter.getChildRecyclerView(position);
    }

    /**
     * Order matters here. Views are looked up before any use, the adapter is attached before
     * channels arrive, the loading view is shown, an offline device switches it to the error view,
     * and then the channel request starts.
     */
    public final void inflateViews() {
        View view = LayoutInflater.from(hostContext).inflate(R.layout.bx_layout_item_news, null, false);
        addView(view);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.weather_news_viewpager);
        shadowView = view.findViewById(R.id.view_shadow);
        statusView = view.findViewById(R.id.comm_loading_statusview);
        tabMoreLayout = view.findViewById(R.id.tab_more_rl);
        tabMoreIcon = view.findViewById(R.id.more_tb_iv);
        tabLineView = view.findViewById(R.id.weather_news_tab_line);

        //初始化状态
        shadowView.setVisibility(View.GONE);

        //初始化viewPager
        TsLog.w("dkk", "info--->>> 初始化信息流数据");
        pagerAdapter = getNewsPagerAdapter();
        //监听事件
        pagerAdapter.setOnNewsScrollListener(this);
        pagerAdapter.setCurrentPageId(currentPageId);
        viewPager.setAdapter(pagerAdapter);

        //统一设置边界模糊
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        // The fading edge length is given to the View API in pixels, not dp.
        magicIndicator.setFadingEdgeLength(20);

        //初始化状态视图
        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(view1 -> onEmptyRetryClick(view1))
                .setOnErrorRetryClickListener(view1 -> onErrorRetryClick(view1))
                .build());
        statusView.showLoadingView();
        //检测网络，无网络显示无网络的
        checkNetworkError();
        //请求频道信息
        requestChannels();
        //点击更多
        tabMoreLayout.setOnClickListener(v -> onMoreTabClick(v));

    }

    /**
     * 网络异常判断
     */
    public final void checkNetworkError() {
        //检测网络，无网络显示无网络的
        if (!TsNetworkUtils.isNetworkAvailable()) {
            // Replaces the loading view shown just before; the channel request that follows then
            // only shows a toast and leaves this view up.
            statusView.showErrorView();
            statusView.setVisibility(VISIBLE);
        }
    }

    /**
     * 切换到视频频道，并通知视频页滚动到对应视频
     *
     * @param targetLevel
     * @param targetVideoId 视频id
     */
    public void scrollToChannel(int targetLevel, String targetVideoId) {
        if (viewPager != null) {
            int targetIndex = findChannelIndex();
            if (targetIndex >= 0) {
                viewPager.setCurrentItem(targetIndex);
                //需要判断对应的位置 滚动到对应的位置视频播放
                HandlerHelper.postDelay(() -> notifyVideoFragment(targetIndex, targetVideoId), 700);
            }
        }
    }

    /**
     * Returns the index of the first channel whose id equals "7", or -1 when channels is null,
     * empty or has no such id; for ids "1","7","7" it returns 1.
     */
    public final int findChannelIndex() {
        int result = -1;
        if (channels == null || channels.isEmpty()) {
            return result;
        }
        for (int i = 0; i < channels.size(); i++) {
            String channelId = channels.get(i).getChannelId();
            boolean target = TextUtils.equals(channelId, "7");
            if (target) {
                return i;
            }
        }
        return result;
    }
}

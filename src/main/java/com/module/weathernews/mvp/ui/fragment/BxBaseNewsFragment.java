/*
 * Hosts a paged, pull-to-refresh news feed in a RecyclerView and drives its loading, empty, error
 * and refresh-tip states. Arguments from newInstance2 are read in setupView, views are bound in
 * onCreateView and wired in initView2, and lazyFetchData, onRefresh, onLoadMore and the refresh
 * button all lead to requestData with pageIndex already set. Results come back through
 * getNewsList, which either shows the empty or error view or passes the page to handleNewsData.
 * handleNewsData interleaves ad placeholders and then replaces or appends adapter data. pageIndex,
 * items and viewDestroyed are shared across these paths, and messageHandler makes the loading tip
 * fade out before the refresh-count tip appears.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.obnolor.shida.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.AnimUtils;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.utils.CollectionUtil;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.helper.LottieHelper;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.bean.BxInfoStreamAd;
import com.module.weathernews.bean.BxNewsJumpParamsBean;
import com.module.weathernews.bean.BxResultBean;
import com.module.weathernews.databinding.BxNewsFragmentBinding;
import com.module.weathernews.databinding.BxNoMoreDataItemBinding;
import com.module.weathernews.listener.BxOnNewsScrollListener;
import com.module.weathernews.mvp.contract.BxNewsContract;
import com.module.weathernews.mvp.presenter.BxNewsPresenter;
import com.module.weathernews.util.BxNetworkUtil;
import com.module.weathernews.util.BxTabUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;

import app.netinfo.NetInfoHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import newslistener.SingleNewsRequestListener;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refresh.callback.LoadMoreListener;
import refresh.callback.PullRefreshListener;

public class BxBaseNewsFragment extends AppBaseFragment<BxNewsPresenter> implements BxNewsContract.View, LoadMoreListener, PullRefreshListener {
    public static final String LOG_TAG = "InfosFragment";
    public final boolean isEnabled = true;

    public String channelTag = "";

    public LinearLayoutManager layoutManager;
    public BxInfoNewsAdapter adapter;
    public ChildRecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View noMoreDataView;
    public Animation refreshAnimation;
    public BxNoMoreDataItemBinding noMoreBinding;

    /**
     * One-based number of the page the next request asks for; the refresh paths reset it to 1 and
     * handleNewsData increments it after each page is shown.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public boolean viewDestroyed = false;
    public RefreshHeader refreshHeader = null;
    /**
     * Size of the last handled batch including inserted ad placeholders (before the hot-weather
     * banner); cancelLoading(false) resets it to 0.
     */
    public int totalCount = 0;
    /**
     * Reused buffer for the latest batch: it is cleared and refilled on every handleNewsData call,
     * and showRefreshTips counts from it.
     */
    public List<CommItemBean> items;
    /**
     * When set from the jump params, cancelLoading does not queue the fade-out of the loading tip,
     * so the refresh-count tip chained to it is not shown from that path.
     */
    public boolean disableRefresh = false;

    public RelativeLayout bannerLayout;
    //刷新的提示
    public TextView refreshTipsView;
    /**
     * Refresh-count tips are shown only while this is true, or when the batch is empty so the
     * failure text can be shown.
     */
    public boolean showRemind = true;
    public RelativeLayout refreshButton;
    public ImageView refreshIcon;

    public StatusView statusView;

    public ImageView headerImage;
    public LottieAnimationView lottieView;
    public LottieHelper lottieHelper;
    public RelativeLayout loadingTipsLayout;
    public String channelId;
    /**
     * Whether monitorPosition was inside the visible range at the last scroll-state change; used
     * to report exposure only on the transition into view.
     */
    public boolean itemVisible = false;
    public int monitorPosition = 31;
    public float scrollRatio = 0F;

    /**
     * Delay in milliseconds before MSG_HIDE_TIPS fades the refresh-count tip out.
     */
    public static final int TIPS_DELAY_MS = 2000;
    public boolean isFirstVisible = true;
    public String channelName = "";
    public SingleNewsRequestListener dataListener;
    public BxOnNewsScrollListener scrollListener = null;

    public static final int MSG_HIDE_TIPS = 123;
    public static final int MSG_HIDE_LOADING = 124;
    /**
     * Handler with no explicit Looper, so it posts to the looper of the thread that constructs the
     * fragment. It performs the two fade-outs queued by cancelLoading and showRefreshTips.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_HIDE_TIPS: {
                    ObjectAnimator anim = AnimUtils.hideTips(refreshTipsView);

                    // AnimUtils.hideTips may return no animator; the tip view is then left as it
                    // is.
                    if (null == anim) {
                        return;
                    }
                    //动画播放完成后，隐藏提示
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (refreshTipsView == null) {
                                return;
                            }
                            refreshTipsView.setVisibility(View.GONE);
                        }
                    });
                    break;
                }
                // Fades the loading tip and only shows the refresh-count tip in the end callback,
                // so the two tips are never on screen together.
                case MSG_HIDE_LOADING: {
                    ObjectAnimator anim = AnimUtils.hideTips(loadingTipsLayout);
                    if (null == anim) {
                        return;
                    }
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (loadingTipsLayout == null) {
                                return;
                            }
                            loadingTipsLayout.setVisibility(View.GONE);
                            showRefreshTips(items);
                        }
                    });
                    break;
                }
                default:
                    return;
            }
        }
    };

    public AdFrameLayoutContainer adContainer;
    public BxNewsFragmentBinding binding;
    /**
     * Pixel height from news_switch_shield_height; onScrolled clamps the reported offset of the
     * first item to minus this value.
     */
    public int shieldHeight;

    public boolean weatherHot;
    public BxNewsJumpParamsBean jumpParams;
    public String newsFlag;
    public String newsSource;


    /**
     * Stores the params under the same key that setupView reads back.
     */
    public static BxBaseNewsFragment newInstance2(BxNewsJumpParamsBean bxNewsJumpParamsBean) {
        BxBaseNewsFragment fragment = new BxBaseNewsFragment();
        Bundle args = new Bundle();
        args.putSerializable("news_jump_params_bean_key", bxNewsJumpParamsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bx_news_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (weatherHot) {
            refreshButton.setVisibility(View.GONE);
            refreshTipsView.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    /**
     * Order matters: the refresh layout and adapter must exist before initListener and
     * showLoadingView, and loading shows until the first page arrives.
     */
    public void initView2() {
        if (weatherHot) {
            refreshTipsView.setBackgroundColor(mContext.getResources().getColor(R.color.white_20));
        }
        initRefreshLayout();
        initRecyclerView();
        initListener();
        showLoadingView();
    }

    public void initPresenter2() {
        TsLog.d(LOG_TAG, "initPresenter()");
    }

    /**
     * Pull-refresh and load-more both start disabled; handleNewsData and showError enable
     * load-more once there is something to append to.
     */
    public final void initRefreshLayout() {
        refreshHeader = new BxClassicsHeader(getActivity());
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Copies view references out of the two bindings created in onCreateView; every other
     * view-touching method depends on these fields.
     */
    public final void bindViews() {
        recyclerView = binding.newsRecyclerview;
        refreshLayout = binding.smartRefreshLayout;
        noMoreDataView = noMoreBinding.rlWeather15dayExpandCollapse;
        bannerLayout = binding.rlInfoStreamLayout;
        refreshTipsView = binding.newsRecommendsRefreshTips;
        headerImage = binding.srlClassicsIcon;
        loadingTipsLayout = binding.srlClassicsCenter;
        refreshButton = binding.newsRecommendsRefresh;
        refreshIcon = binding.newsRecommendsRefreshImage;
        statusView = binding.commLoadingStatusview;
        adContainer = binding.flAdRenvanixContainer;
    }

    /**
     * Skips all UI work once the view is destroyed or detached. Otherwise it picks the empty view
     * when online and the error view when offline. Load-more stays on only if the adapter already
     * holds items.
     */
    public void showError(String msg, int errorCode) {
        TsLog.w(LOG_TAG, "onError msg = " + msg + " errorCode = " + errorCode);
        if (viewDestroyed) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        boolean isNetworkActive = BxNetworkUtil.isNetworkActive(getActivity());
        showEmptyOrErrorView(isNetworkActive);
        finishLoading(false);
        if (refreshLayout != null) {
            if (this.adapter != null) {
                int count = this.adapter.getItemCount();
                refreshLayout.setEnableLoadMore(count > 0);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * A non-refresh call resets totalCount. On the first page it replaces any pending fade of the
     * loading tip with a fresh one, unless refresh is disabled.
     */
    public void cancelLoading(boolean isRefresh) {
        if (!isRefresh) {
            totalCount = 0;
        }
        if (pageIndex == 1) {
            this.messageHandler.removeMessages(MSG_HIDE_LOADING);
            if (!disableRefresh) {
                // 当pageIndex为1时,即第一次显示提示框或第一次刷新时
                this.messageHandler.sendEmptyMessage(MSG_HIDE_LOADING);
            }
        }
        // Stops the spinning refresh icon half a second later, so a very fast response still shows
        // a short spin.
        HandlerHelper.postDelay(new Runnable() {
            @Override
            public void run() {
                clearRefreshAnimation();
            }
        }, 500);
    }

    public void closeAd(BxInfoStreamAd bxInfoStreamAd) {
        if (bxInfoStreamAd == null) {
            return;
        }
        this.adapter.closeAd(bxInfoStreamAd);
    }

    /**
     * Fills items with the new batch, interleaves ad placeholders and hands the result to the
     * adapter. isReplace or an empty adapter means replace; otherwise the batch is appended.
     */
    public void handleNewsData(List<BxInfoItemBean> list, boolean isReplace) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // The buffer is refilled before the viewDestroyed check, so items reflects the latest
        // batch even when nothing is drawn.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (viewDestroyed) {
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // An empty batch ends loading with no-more-data and leaves pageIndex unchanged.
        if (items == null || items.isEmpty()) {
            finishLoading(false);
            return;
        }
        // Inserting while looping shifts later items, so the placeholders end up at final indices
        // 1, 5 and 9. For example, 10 news items become 13 entries. A 3-item batch only gets the
        // one at index 1, because i never reaches 5. getAdUnitId picks slots by page: page 1 uses
        // slots 1 to 3, page 2 uses slot 4 then slot 5, and later pages use slot 5.
        if (null != mContext && !TextUtils.equals(newsSource, "baidu")) {
            for (int i = 0; i < items.size(); i++) {
                if (i == 1) {
                    items.add(1, new CommItemADBean(getAdUnitId(pageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    items.add(5, new CommItemADBean(getAdUnitId(pageIndex, 2), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 9) {
                    items.add(9, new CommItemADBean(getAdUnitId(pageIndex, 3), CommItemADBean.TYPE_AD_FIRST));
                }
            }
        }
        totalCount = items.size();
        int adapterCount = adapter.getItemCount();
        TsLog.w(LOG_TAG, "请求到数据大小：" + totalCount);
        // Appending only happens on later pages; a replace is used on page 1 and whenever the
        // adapter is still empty.
        if (adapterCount > 0 && !isReplace) {
            TsLog.w(LOG_TAG, "尾部追加数据..");
            adapter.addData(items);
        } else {
            TsLog.w(LOG_TAG, "替换数据..");
            // The hot-weather banner goes to index 0 only on a replace, pushing the ad
            // placeholders to 2, 6 and 10.
            if (weatherHot) {
                items.add(0, new CommItemADBean("bx_hot_topbanner", CommItemADBean.TYPE_AD_FOURTH));
            }
            adapter.replace(items);
        }
        finishLoading(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh(true);
        // Incremented only after a non-empty batch is shown, so a failed or empty page is asked
        // for again on the next load-more.
        pageIndex++;
    }

    /**
     * Also scrolls back to the top, so the replaced first page is shown from its start.
     */
    public void refreshFromTop() {
        pageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestData();
    }

    /**
     * 滚动监听
     */
    public void setScrollListener(BxOnNewsScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        TsLog.d("", "onLoadMore");
        if (mPresenter == null || getActivity() == null) {
            return;
        }
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a show event with the current tab position and channel name on every resume.
        BxXtStatisticHelper.showEvent("info_show", BxTabUtils.getTabPosition(), channelName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void onNewsItemsChanged(List<BxInfoItemBean> items) {

    }

    public final void refreshUi() {

    }

    /**
     * Fast repeated taps are dropped; otherwise the feed reloads from page 1.
     */
    private void onEmptyRetryClick(View view) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        refreshFromTop();
    }

    /**
     * Same as the empty-view retry: fast repeats are dropped, then the feed reloads from page 1.
     */
    private void onErrorRetryClick(View view) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        refreshFromTop();
    }

    public final void initListener() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while either tip is showing or during a fast double tap, which
                // keeps refreshes from overlapping.
                if (refreshTipsView.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (loadingTipsLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                BxXtStatisticHelper.infoClick(BxXtPageId.getInstance().getPageId(), "刷新按钮", "2");

                startRefreshAnimation();
                refreshFromTop();
            }
        });
        // Both retry buttons of the status view lead to refreshFromTop through the double-tap
        // guard.
        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(view -> onEmptyRetryClick(view))
                .setOnErrorRetryClickListener(view -> onErrorRetryClick(view))
                .build());
    }

    @Override
    public void getNewsList(String newsFlag, List<BxInfoItemBean> listNews) {
        if (null != dataListener && pageIndex == 1) {
            dataListener.onNewsResult(CollectionUtil.isEmpty(listNews));
        }

        if (pageIndex == 1) {
            // Starts the loading-tip fade for the first page before the result is drawn.
            cancelLoading(true);
        }
        if (pageIndex == 1 && (listNews == null || listNews.size() == 0)) {
            if (BxNetworkUtil.isNetworkActive(getActivity())) {
                statusView.showEmptyView();
            } else {
                statusView.showErrorView();
            }
        } else {
            if (listNews == null) return;
            adapter.setType(newsFlag);
            // Only the first page replaces the adapter contents; later pages append.
            boolean replace = pageIndex == 1 ? true : false;
            handleNewsData(listNews, replace);
        }
    }

    /**
     * Counts the BxInfoItemBean entries whose ctype and dtype are both non-empty, excluding ctype
     * advertisement and dtype nopic, and puts that count into the tip text. For example, four such
     * articles and three ad placeholders give a count of 4. An empty list shows the failure text
     * instead.
     */
    public final void showRefreshTips(List<CommItemBean> items) {
        if (refreshTipsView == null) {
            return;
        }
        if (items == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        int size = 0;
        for (CommItemBean item : items) {
            if (item instanceof BxInfoItemBean) {
                BxInfoItemBean data = (BxInfoItemBean) item;
                if (data == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(data.getCtype()) && !TextUtils.isEmpty(data.getDtype())) {
                    if (!TextUtils.equals(data.getCtype(), "advertisement") && !TextUtils.equals(data.getDtype(), "nopic")) {
                        size++;
                    }
                }
            }
        }
        String message = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), size + "");
        if (items.size() == 0) {
            message = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsView.setText(message);
        boolean showTips = false;
        // When the tip is shown, a hide is scheduled TIPS_DELAY_MS later; any earlier pending hide
        // is removed so only the latest tip timing applies.
        if (showRemind || items.size() <= 0) {
            showTips = AnimUtils.showTips(refreshTipsView, null);
        } else {
            refreshTipsView.setVisibility(View.GONE);
        }
        if (!showTips) {
            return;
        }
        messageHandler.removeMessages(MSG_HIDE_TIPS);
        messageHandler.sendEmptyMessageDelayed(MSG_HIDE_TIPS, TIPS_DELAY_MS);
    }

    /**
     * Builds a new adapter tagged with channelTag and the fragment lifecycle. Any earlier scroll
     * listeners are removed first, so repeated setup does not stack them.
     */
    public final void initRecyclerView() {
        shieldHeight = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);
        adapter = new BxInfoNewsAdapter(getActivity(), channelTag, getLifecycle());
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Broadcasts every scroll-state change on the EventBus as a CommItemAdEvent.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                // 监测位置刚进入可见区域时上报曝光
                boolean wasVisible = itemVisible;
                // Checks whether position monitorPosition lies between the first and last visible
                // positions. Its monitor URLs are sent only when it was not visible at the
                // previous state change and is a BxResultBean.
                itemVisible = monitorPosition >= layoutManager.findFirstVisibleItemPosition() && monitorPosition <= layoutManager.findLastVisibleItemPosition();
                if (itemVisible && !wasVisible) {
                    if (adapter.getItems().get(monitorPosition) instanceof BxResultBean) {
                        BxResultBean bean = (BxResultBean) adapter.getItems().get(monitorPosition);
                        if (bean.getViewMonitorUrls() != null) {
                            NetInfoHelper.getInstance().sendLogsAsync(getContext(), bean.getViewMonitorUrls());
                        }
                    }
                }

                // The external listener also receives every scroll-state change.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null) {
                    return;
                }
                // Reports only while item 0 is laid out and above the top edge. With shieldHeight
                // 100, a top of -40 reports -40, and a top of -250 reports -100. Once item 0
                // leaves the layout, nothing is reported.
                View view = manager.findViewByPosition(0);
                if (view != null) {
                    int top = view.getTop();
                    if (top < 0) {
                        if (scrollListener != null) {
                            if (top > -shieldHeight) {
                                scrollListener.onScroll(top, shieldHeight);
                            } else {
                                scrollListener.onScroll(-shieldHeight, shieldHeight);
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public void insertAd(BxInfoStreamAd bxInfoStreamAd) {
        if (bxInfoStreamAd == null) {
            return;
        }
        this.adapter.queueAd(bxInfoStreamAd);
    }

    /**
     * The rotation is built once and reused; it repeats forever at constant speed until
     * clearRefreshAnimation.
     */
    public final void startRefreshAnimation() {
        if (refreshAnimation == null) {
            refreshAnimation = AnimationUtils.loadAnimation(mContext, R.anim.bx_refresh_rotate_anim);
            refreshAnimation.setRepeatMode(Animation.RESTART);
            refreshAnimation.setRepeatCount(Animation.INFINITE);//设置旋转次数
            LinearInterpolator lin = new LinearInterpolator();
            refreshAnimation.setInterpolator(lin);
        }
        refreshIcon.startAnimation(refreshAnimation);
    }


    public final void clearRefreshAnimation() {
        refreshIcon.clearAnimation();
    }

    /**
     * Plays the looping loading.json from the loading asset folder and does not restart it if it
     * is already running.
     */
    public final void showLoadingView() {
        statusView.showLoadingView();
        if (statusView != null) {
            lottieView = statusView.findViewById(R.id.view_lottie);
            lottieView.setImageAssetsFolder("loading");
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (null == lottieHelper) {
                lottieHelper = new LottieHelper(lottieView);
            }
            if (lottieHelper.isAnimating()) {
                return;
            }
            lottieHelper.start(getContext(), null, "loading.json");
        }
    }

    /**
     * With items, it hides loading and shows the no-more-data row; with none, it shows the empty
     * or error view, and a missing adapter always gives the error view. True ends refresh and
     * load-more normally. False also marks load-more as exhausted, so the footer stops asking for
     * more.
     */
    public final void finishLoading(boolean isRefresh) {
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                hideLoadingView();
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.VISIBLE);
                }
            } else {
                if (statusView != null) {
                    showEmptyOrErrorView(BxNetworkUtil.isNetworkActive(getActivity()));
                }
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.GONE);
                }
            }
        } else {
            if (statusView != null) {
                statusView.showErrorView();
            }
            if (noMoreDataView != null) {
                noMoreDataView.setVisibility(View.GONE);
            }
        }
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh(isRefresh);
            } else {
                refreshLayout.finishRefresh(isRefresh);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The scroll listener is told the outcome only while the refresh layout still exists.
            if (scrollListener != null) {
                scrollListener.onRefresh(isRefresh);
            }
        }
    }

    /**
     * Pauses rather than stops the lottie, so showLoadingView can resume it later.
     */
    public final void hideLoadingView() {
        if (statusView != null) {
            statusView.setCurViewGone();
        }
        if (lottieHelper != null) {
            lottieHelper.pauseAnimation();
        }
    }

    /**
     * True shows the empty view and false the error view.
     */
    public final void showEmptyOrErrorView(boolean onLine) {
        if (onLine) {
            statusView.showEmptyView();
        } else {
            statusView.showErrorView();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BxNewsFragmentBinding.inflate(inflater, container, false);
        noMoreBinding = BxNoMoreDataItemBinding.bind(binding.getRoot());
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void lazyFetchData() {
        pageIndex = 1;
        requestData();
    }

    /**
     * Returns early when detached. Loading is shown only if the list is empty, so later pages load
     * without covering existing items.
     */
    public void requestData() {
        TsLog.w(LOG_TAG, "请求第 " + pageIndex + " 页数据...");
        if (getActivity() == null) {
            return;
        }
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                hideLoadingView();
            } else {
                showLoadingView();
            }
        }
        loadNewsData();
    }

    public void loadNewsData() {

    }

    @Override
    public void onDestroyView() {
        if (refreshLayout != null) {
            refreshLayout = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
        viewDestroyed = true;
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView2();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isFirstVisible = false;
        }
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * count is the page index and position the ad's order within the page. Page 1 maps positions 1
     * to 3 to slots 1 to 3 and anything else to slot 1. Page 2 maps position 1 to slot 4 and the
     * rest to slot 5. Every later page uses slot 5.
     */
    public final String getAdUnitId(int count, int position) {
        if (count == 1) {
            if (position == 1) {
                return mPresenter.getAdSlot1Id(newsFlag);
            } else if (position == 2) {
                return mPresenter.getAdSlot2Id(newsFlag);
            } else if (position == 3) {
                return mPresenter.getAdSlot3Id(newsFlag);
            }
            return mPresenter.getAdSlot1Id(newsFlag);
        } else if (count == 2) {
            if (position == 1) {
                return mPresenter.getAdSlot4Id(newsFlag);
            } else {
                return mPresenter.getAdSlot5Id(newsFlag);
            }
        } else {
            return mPresenter.getAdSlot5Id(newsFlag);
        }
    }


    @Override
    public void setupView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpParams = (BxNewsJumpParamsBean) bundle.getSerializable("news_jump_params_bean_key");
            if (jumpParams != null) {
                channelName = jumpParams.channelName;
                channelTag = channelName;
                channelId = jumpParams.channelID;
                newsSource = jumpParams.source;
                showRemind = jumpParams.isFirstShowRemind;
                weatherHot = jumpParams.isWeatherHot;
                if (weatherHot) {
                    newsFlag = "news_hot_main";
                } else {
                    newsFlag = jumpParams.currentNewsFlag;
                }
                disableRefresh = jumpParams.disableRefresh;
            }
            channelTag = "info_" + channelTag;
        }
    }

    @Override
    public void updateNetwork(boolean isAvailable, boolean isWifi) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        initPresenter2();
    }

    public void setDataListener(SingleNewsRequestListener dataListener) {
        this.dataListener = dataListener;
    }

    @Override
    public void insertHotWeatherFirstAd(BxInfoStreamAd bxInfoStreamAd) {
        if (bxInfoStreamAd == null) {
            return;
        }
        this.adapter.insertFirstPositionAd(bxInfoStreamAd);
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }
}

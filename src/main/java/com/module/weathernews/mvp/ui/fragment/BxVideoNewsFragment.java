/*
 * Shows a paged, auto-playing list of news videos with a pull-up load-more footer, a refresh
 * button and empty or error views. The presenter fetches pages through loadData; its results come
 * back through onLoadDataFinish, which feeds the adapter, advances the page counter and schedules
 * the refresh tip messages on the handler. Scroll callbacks drive autoPlayCenterItem, which
 * preloads the next page near the end of the list and hands playback to the holder crossing a
 * fixed line. Playback state is shared through static fields of BxBaseNewsInfoVideoHolder
 * (sCurVideoPlayHolder, sIsClicked, sIsDisable), which initData resets. Lifecycle, visibility and
 * EventBus callbacks pause that holder.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.comm.common_res.helper.AnimUtils;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.common_sdk.listener.BxViewStatusListener;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.helper.LottieHelper;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.component.videoplayer.BxConfigManage;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.module.weathernews.adapter.BxVideoNewsAdapter;
import com.module.weathernews.bean.BxInfoStreamAd;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.module.weathernews.databinding.BxFragmentNewsVideoLayoutBinding;
import com.module.weathernews.holders.video.BxBaseNewsInfoVideoHolder;
import com.module.weathernews.listener.BxOnNewsScrollListener;
import com.module.weathernews.listener.BxVideoUrlCallback;
import com.module.weathernews.mvp.contract.BxVideosContract;
import com.module.weathernews.mvp.presenter.BxNewsVideoPresenter;
import com.module.weathernews.util.BxNetworkUtil;
import com.module.weathernews.util.BxTabUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.weather.di.DaggerVideoNewsComponent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import refresh.callback.LoadMoreListener;
import refresh.callback.PullRefreshListener;

/**
 * 视频页面
 */
public class BxVideoNewsFragment extends AppBaseFragment<BxNewsVideoPresenter> implements BxVideosContract.View {

    public static final String TAG = "XzbInFosVideoFragment";

    /**
     * Argument key read in initData; when true, updateHeadVideo marks the head video as not new.
     */
    public static final String IS_HOME = "isHome";
    public static final String IS_SHOW_MORE = "isShowMore";

    /**
     * Milliseconds the refresh tip stays shown before MSG_HIDE_REFRESH_TIPS hides it.
     */
    public static final int TIPS_DELAY = 2000;
    /**
     * Handler message that fades out tipsView.
     */
    public static final int MSG_HIDE_REFRESH_TIPS = 123;
    /**
     * Handler message that fades out tipsLayout; when that fade ends, the tips for videoList are
     * shown.
     */
    public static final int MSG_HIDE_REFRESH_TIPS_LAYOUT = 124;

    /**
     * Argument key for the serialized head video placed at the top of the list; the name does not
     * match the stored type.
     */
    public static final String WEATHER_FORECAST_RESPONSE_ENTITY = "WeatherForecastResponseEntity";
    public static final String WEATHER_FORECAST_PUBLISH_TIME = "WeatherForecastPublishTime";
    /**
     * Argument key for a video id; initData reads it into currentVideoId.
     */
    public static final String CURRENT_VIDEO_ID_KEY = "currentVideoIdKey";

    /**
     * 播放刷新动画
     */
    public ImageView refreshIcon;
    public ImageView topImage;
    public int likeNum;
    public TextView tipsView;
    /**
     * Video pinned as the first item; on a failed first load it is shown alone.
     */
    public ObnoLorVideoBean headVideo;
    public StatusView statusView;
    public ChildRecyclerView recyclerView;
    //是否是首页tab进入的列表
    public boolean isHome;
    public BxVideoNewsAdapter adapter;
    public Animation rotateAnimation;
    //是否是第一次加载
    public boolean isFirstLoad = true;

    public BxFragmentNewsVideoLayoutBinding binding;

    public LottieAnimationView lottieView;
    public LottieHelper lottieHelper;
    public String pageTag;
    public boolean isShowMore;

    public RelativeLayout refreshButton;

    public boolean isViewDetached = false;

    /**
     * Playback trigger line in pixels from the list top, set in initData to a 16:9 height for the
     * screen width.
     */
    public int videoHeight;
    /**
     * Height of the header area that the scroll listener reports as scrolled out; clamps the
     * values passed to onScroll.
     */
    public int shieldHeight;
    /**
     * Last RecyclerView scroll state; autoPlayCenterItem uses it to decide whether to switch
     * playback.
     */
    public int scrollState;
    /**
     * Set when smoothScrollTo targets a position below the laid-out children, so the next idle
     * state can scroll again to align that item.
     */
    public boolean needScroll;
    /**
     * Last target of smoothScrollTo, or -1 before any scroll; restoreScrollPosition reuses it.
     */
    public int scrollTarget = -1;
    /**
     * Holder that was playing when onPause ran.
     */
    public BxBaseNewsInfoVideoHolder lastHolder;
    public boolean hasTopBanner;

    public String statisticType = "";//统计广告用
    public BxAdRelativeLayoutContainer adContainer;
    public BxOnNewsScrollListener scrollListener; // 滚动回调
    /**
     * Holder paused by pauseCurrentVideo, destroyed in onDestroy.
     */
    public BxBaseNewsInfoVideoHolder pausedHolder;
    public SmartRefreshLayout refreshLayout;
    /**
     * Allows restoreScrollPosition to run only once; a user drag also clears it.
     */
    public boolean shouldRestorePosition = true;
    public RelativeLayout tipsLayout;

    public final boolean isEnabled = true;
    /**
     * Gates the preload in autoPlayCenterItem; set true on each load result and false when a page
     * comes back empty.
     */
    public boolean hasMore = false;
    public List<ObnoLorVideoBean> videoList;
    /**
     * Next page to request on load-more; a refresh always asks for page 1 and then sets this to 2.
     */
    public int page = 1;
    public String currentVideoId;

    /**
     * Runs on the thread that creates the fragment and hides the tips after their fade-out
     * animations; the null checks cover views released before the animation ends.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case MSG_HIDE_REFRESH_TIPS:
                    // AnimUtils may return null, in which case no listener is added and tipsView
                    // keeps its visibility.
                    ObjectAnimator objectAnimator = AnimUtils.hideTips(tipsView);
                    if (objectAnimator != null) {
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (tipsView == null) {
                                    return;
                                }
                                tipsView.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case MSG_HIDE_REFRESH_TIPS_LAYOUT:
                    ObjectAnimator lyAnimator = AnimUtils.hideTips(tipsLayout);
                    if (lyAnimator != null) {
                        lyAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (tipsLayout == null) {
                                    return;
                                }
                                tipsLayout.setVisibility(View.GONE);
                                // Hiding the tips layout after a refresh leads straight into
                                // showing the count tip for the last loaded list.
                                showRefreshTips(videoList);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The first onResume does not clear isPaused, so a fragment created off screen stays paused
     * until it is made visible.
     */
    public boolean hasResumed = false;// 是否已回调过onResume,用于过滤第一次onResume;

    // 设置数据
    public static BxVideoNewsFragment newInstance(String type) {
        BxVideoNewsFragment fragment = new BxVideoNewsFragment();
        Bundle b = new Bundle();
        b.putString("mStatisticType", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bx_fragment_news_video_layout;
    }

    @Override
    public void setupView(View rootView) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is discarded; the binding root is returned instead, and initViews must run
        // here because the later init methods use the bound views.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BxFragmentNewsVideoLayoutBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The adapter must exist before initRecyclerView attaches it; the order below also has
        // initData register on EventBus before any load runs.
        adapter = new BxVideoNewsAdapter(getActivity());
        initListener();
        initData();
        initRecyclerView();
        initRefreshLayout();
        initStatusView();
        initViewStatusListener();
    }

    public final void initRefreshLayout() {
        // Pull-to-refresh is switched off here, so refreshes come from the button, retry views and
        // lazy fetch; load-more stays off until the first result arrives.
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new PullRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 inside loadData.
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is released and nulled so late callbacks that check for null skip it.
        if (adapter != null) {
            adapter.onDestroy();
            adapter = null;
        }
        if (pausedHolder != null) {
            pausedHolder.onDestroyed();
            pausedHolder = null;
        }
        // Pairs with the register call in initData; onPauseInfoVideo stops receiving events after
        // this.
        EventBus.getDefault().unregister(this);
        BxConfigManage.releaseAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the playing holder before it is paused.
        lastHolder = BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
        pauseCurrentVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed) {
            // After the first resume, returning to the fragment allows autoplay again.
            isPaused = false;
        }
        hasResumed = true;
        // The static holder may belong to this list; it is resumed without checking visibility.
        if (BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResume();
        }
        BxXtStatisticHelper.showEvent("info_show", BxTabUtils.getTabPosition(), "视频");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 停止loading，延时500ms后停止刷新图标动画
     */
    public final void stopLoadingAnimation() {
        if (lottieHelper != null) {
            lottieHelper.pauseAnimation();
        }
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
        // The spinning refresh icon keeps turning for 500 ms after loading ends.
        HandlerHelper.postDelay(new Runnable() {
            @Override
            public void run() {
                stopRefreshAnimation();
            }
        }, 500);
    }

    @Override
    public void hideLoading() {
        stopLoadingAnimation();
    }

    /**
     * 取消刷新动画
     */
    public final void stopRefreshAnimation() {
        // Assumes initViews has bound refreshIcon.
        refreshIcon.clearAnimation();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    /**
     * 显示加载view
     */
    public final void showLoadingView() {
        if (statusView != null) {
            statusView.showLoadingView();
        }
        showLottieLoading();
    }

    /**
     * Looks up the Lottie view inside the status view and reuses one helper per fragment; the
     * animation loops until stopLoadingAnimation pauses it.
     */
    public final void showLottieLoading() {
        if (statusView != null) {
            lottieView = statusView.findViewById(R.id.view_lottie);
            lottieView.setImageAssetsFolder("loading");
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (lottieHelper == null) {
                lottieHelper = new LottieHelper(lottieView);
            }
            lottieHelper.start(mContext, null, "loading.json");
        }
    }

    /**
     * Callers pass the network state, so an active network shows the empty view and no network
     * shows the error view.
     */
    public final void showEmptyOrErrorState(boolean isEmpty) {
        if (isEmpty) {
            statusView.showEmptyView();
        } else {
            statusView.showErrorView();
        }
    }


    /**
     * The fast double-click guard drops rapid taps; each accepted tap spins the icon, sends a
     * click statistic and refreshes.
     */
    public final void initListener() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                startRotateAnimation();
                // The returned tab position is not used.
                BxTabUtils.getTabPosition();
                BxXtStatisticHelper.infoClick(BxXtPageId.getInstance().getPageId(), "刷新按钮", "2");

                loadData(true);
            }
        });
    }

    public ChildRecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void initRecyclerView() {
        // Header height that onScrolled clamps against.
        shieldHeight = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Removes any earlier listeners so that only the one added below drives autoplay and
        // header reporting.
        recyclerView.clearOnScrollListeners();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                try {
                    // Runs on every scroll step, so preload and play-switch checks follow the
                    // finger, not only the end of a fling.
                    autoPlayCenterItem(rv);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }

                    // Position 0 is only found while it is laid out; once it is recycled no header
                    // offset is reported.
                    View firstView = layoutManager.findViewByPosition(0);
                    if (firstView != null) {
                        int top = firstView.getTop();
                        if (top < 0) {
                            if (scrollListener != null) {
                                // For a shieldHeight of 120, a top of -50 reports (-50, 120), and
                                // a top of -200 is clamped to (-120, 120).
                                if (top > -shieldHeight) {
                                    // 还没有完全滚出
                                    scrollListener.onScroll(top, shieldHeight);
                                } else {
                                    // 已经完全滚出
                                    scrollListener.onScroll(-shieldHeight, shieldHeight);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is idle: the earlier smoothScrollToPosition has stopped, so the target
                // is now laid out and a second smoothScrollTo can bring its top to the list top.
                if (needScroll && newState == 0) {
                    needScroll = false;
                    smoothScrollTo(recyclerView, scrollTarget);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A user drag cancels any pending position restore.
                    shouldRestorePosition = false;
                }
                // Saved before autoPlayCenterItem so that it sees the new state.
                scrollState = newState;
                try {
                    autoPlayCenterItem(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });


    }

    @Override
    public void closeAd(BxInfoStreamAd ad) {
        if (ad != null && adapter != null) {
            adapter.closeAd(ad);
        }
    }

    /**
     * Only hiding pauses; showing again does not resume here.
     */
    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (!isVisibleToUser) {

            pauseCurrentVideo();
        }

    }

    @Override
    public void lazyFetchData() {
        loadData(true);
    }

    public void lazyLoadVideos() {
        loadData(true);
    }

    /**
     * While true, autoPlayCenterItem does nothing, including the load-more preload.
     */
    public boolean isPaused;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // The pause is set after pauseCurrentVideo, which also sets it.
            pauseCurrentVideo();
            isPaused = true;
        } else {
            isPaused = false;
        }
    }

    /**
     * 播放刷新动画
     */
    public final void startRotateAnimation() {
        // The rotation is loaded once and reused; it repeats until stopRefreshAnimation clears it.
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.bx_refresh_rotate_anim);
            rotateAnimation.setRepeatMode(Animation.RESTART);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
        }
        refreshIcon.startAnimation(rotateAnimation);
    }

    /**
     * Pauses the globally current holder, which may come from any list sharing the static, and
     * keeps it for cleanup in onDestroy.
     */
    public final void pauseCurrentVideo() {
        isPaused = true;
        if (BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            pausedHolder = BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
            BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onPause();
        }
    }

    /**
     * EventBus delivers any posted String; only the "pauseInfoVideo" text acts.
     */
    @Subscriber
    public void onPauseInfoVideo(String event) {
        if (TextUtils.equals("pauseInfoVideo", event)) {
            pauseCurrentVideo();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void updateNetwork(boolean isAvailable, boolean isChanged) {

    }

    /**
     * The isLoading flag is cleared only in onLoadDataFinish, so while a request is pending,
     * further refreshes and load-mores are dropped.
     */
    public final void loadData(final boolean isRefresh) {
        if (isLoading) {
            return;
        }
        isLoading = true;

        // The full loading view shows only before the first result; later loads rely on the footer
        // and the refresh icon.
        if (isFirstLoad) {
            showLoading();
        }
        if (isRefresh) {
            mPresenter.loadVideoList(isRefresh, 1);
        } else {
            mPresenter.loadVideoList(isRefresh, page);
        }

    }

    /**
     * Position 0 also resumes the current holder, since scrolling to the top produces no change
     * that would restart it.
     */
    private void scrollAndResumeAt(final int p) {
        if (p < 0 || recyclerView == null || adapter == null) {
            return;
        }
        final ChildRecyclerView r = recyclerView;
        smoothScrollTo(r, p);
        if (p == 0 && adapter != null && BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResumeAuto();
        }
    }

    /**
     * If no item has the id, the target stays 0 and the list scrolls to the top; the 200 ms delay
     * leaves time for the list to lay out first.
     */
    public void scrollToVideo(final String vid) {
        if (adapter == null || adapter.getVideoDataList() == null) {
            return;
        }
        int targetPosition = 0;
        // Clears the pause so the scroll can restart autoplay.
        isPaused = false;
        final List<Object> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            final Object o = list.get(i);
            if (o instanceof ObnoLorVideoBean && TextUtils.equals(((ObnoLorVideoBean) o).videoId, vid)) {
                targetPosition = i;
                break;
            }
        }
        TsLog.e("sdsdsgfsdf", "===当前的item==========" + targetPosition);
        final int finalTargetPosition = targetPosition;
        HandlerHelper.postDelay(new Runnable() {
            @Override
            public void run() {
                scrollAndResumeAt(finalTargetPosition);
            }
        }, 200);
    }

    /**
     * Reuses the last smoothScrollTo target; position 0 and the initial -1 are skipped.
     */
    public void restoreScrollPosition() {
        if (scrollTarget > 0 && shouldRestorePosition) {
            smoothScrollTo(recyclerView, scrollTarget);
        }
        shouldRestorePosition = false;
    }

    public boolean isLoading; // 记录是否正在加载

    public final void initViews() {
        statusView = binding.statusView;
        recyclerView = binding.videoRecyclerView;
        refreshLayout = binding.smartRefreshLayout;
        refreshButton = binding.newsRecommendsRefresh;
        refreshIcon = binding.newsRecommendsRefreshImage;
        adContainer = binding.adContainer;
        tipsView = binding.newsRecommendsRefreshTips;
        topImage = binding.srlClassicsIcon;
        tipsLayout = binding.srlClassicsCenter;
    }

    /**
     * Reads the fragment arguments and resets the shared holder statics, so a stale holder from
     * another list is not treated as current here.
     */
    public void initData() {
        if (getArguments() != null) {
            headVideo = (ObnoLorVideoBean) getArguments().getSerializable(WEATHER_FORECAST_RESPONSE_ENTITY);
            isHome = getArguments().getBoolean(IS_HOME, false);
            isShowMore = getArguments().getBoolean(IS_SHOW_MORE, false);
            statisticType = getArguments().getString("mStatisticType", "");
            currentVideoId = getArguments().getString(CURRENT_VIDEO_ID_KEY, "");
        }
        if (hasTopBanner) {
            // Only takes effect if setHasTopBanner was called before this runs.
            refreshButton.setVisibility(View.GONE);
        }
        updateHeadVideo();
        BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
        BxBaseNewsInfoVideoHolder.sIsClicked = false;
        BxBaseNewsInfoVideoHolder.sIsDisable = false;
        // For a screen 1080 px wide this gives 1080 * 9 / 16 = 607 px, the line an item must cross
        // to play.
        videoHeight = TsDisplayUtils.getWidthPixels(mContext) * 9 / 16;

        EventBus.getDefault().register(this);
    }

    public final void updateHeadVideo() {
        if (headVideo != null) {
            // In the home tab the head video is not flagged as new; elsewhere it is.
            headVideo.isNewData = !isHome;
            likeNum = headVideo.likeNum;
        }
    }


    /**
     * Three cases by the laid-out children: for children at positions 3 to 7, target 1 uses
     * smoothScrollToPosition, target 5 scrolls by the top of child index 2, and target 10 uses
     * smoothScrollToPosition and sets needScroll for a second pass.
     */
    public void smoothScrollTo(RecyclerView recyclerView, int position) {
        if (recyclerView == null) {
            return;
        }
        // With no children the layout positions cannot be read, so nothing happens and
        // scrollTarget is left unchanged.
        if (recyclerView.getChildCount() <= 0) {
            return;
        }
        scrollTarget = position;
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一个可见位置如果大于跳转位置，则直接跳转
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前,则计算距离
            int top = recyclerView.getChildAt(position - firstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // 跳转位置大于最后一项，则先滚动到该位置，滚动停止后再次调整
            recyclerView.smoothScrollToPosition(position);
            needScroll = true;
        }
    }


    /**
     * Preloads the next page, then picks the first visible child whose span contains the
     * videoHeight line and asks its holder to take over playback.
     */
    public final void autoPlayCenterItem(RecyclerView recyclerView) {
        if (isPaused) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisableItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisableItem = linearLayoutManager.findLastVisibleItemPosition();
        // Index of the last adapter item; with 20 items it is 19, so a last visible position of 17
        // gives 17 + 2 >= 19 and triggers load-more.
        int itemCount = adapter.getItemCount() - 1;

        if ((lastVisableItem + 2 >= itemCount) && hasMore) {
            loadData(false);
        }

        // A global disable skips play switching, but the preload above has already run.
        if (BxBaseNewsInfoVideoHolder.sIsDisable) {
            return;
        }
        // After a user click, an idle list keeps the clicked video instead of switching to the
        // center item.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && BxBaseNewsInfoVideoHolder.sIsClicked) {
            return;
        }

        // At the bottom of the list a drag leaves the click flag set; otherwise dragging ends
        // click protection.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            boolean canScrollVertically = recyclerView.canScrollVertically(1);
            if (!canScrollVertically) {
                return;
            }
            int verticalScrollExtent = recyclerView.computeVerticalScrollExtent();
            int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            if (verticalScrollExtent + computeVerticalScrollOffset >= recyclerView.computeVerticalScrollRange()) {
                return;
            }

            BxBaseNewsInfoVideoHolder.sIsClicked = false;
        }


        // At the bottom with the last item already playing, nothing changes, which stops an item
        // above it from taking over.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                && BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            if (BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder.mPosition == (adapter.getItemCount() - 1)) {
                return;
            }
        }

        // Settling flings are skipped; the switch happens when the list becomes idle.
        if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            View playView = null;
            // Child indexes count from the first laid-out view, which is assumed to match the
            // first visible position.
            for (int index = 0; index <= lastVisableItem - firstVisableItem; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != null) {
                    int top = childAt.getTop();
                    int bottom = childAt.getBottom();
                    if (top <= videoHeight && bottom >= videoHeight) {
                        playView = childAt;
                        break;
                    }
                }
            }

            if (playView == null) {
                return;
            }

            // The holder is found through the view tag; items without a video holder, such as ads,
            // never play.
            Object tag = playView.getTag();
            if (!(tag instanceof BxBaseNewsInfoVideoHolder)) {
                return;
            }

            BxBaseNewsInfoVideoHolder holder = (BxBaseNewsInfoVideoHolder) tag;

            // A missing or disabled cover marks an item that cannot start playback.
            if (holder.mCoverView == null || !holder.mCoverView.isEnabled()) {
                return;
            }

            holder.changePlayerView();
        }
    }

    /**
     * Called by the presenter with null on failure, an empty list when there is nothing more, or a
     * page of videos.
     */
    @Override
    public void onLoadDataFinish(boolean isRefresh, List<ObnoLorVideoBean> past) {
        if (refreshLayout == null) {
            return;
        }
        // Releases the loadData guard before anything else so later loads are allowed.
        isLoading = false;
        hasMore = true;
        List<ObnoLorVideoBean> list = past;
        boolean success = list != null;
        // Stored for showRefreshTips, which runs once the tips-layout hide animation ends.
        this.videoList = list;
        if (isRefresh) {
            handler.removeMessages(MSG_HIDE_REFRESH_TIPS_LAYOUT);
            handler.sendEmptyMessage(MSG_HIDE_REFRESH_TIPS_LAYOUT);
        }
        if (success) {
            if (list.size() <= 0) {
                hasMore = false;
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
            }
        } else {
            refreshLayout.finishLoadMore(false);
        }
        refreshLayout.finishRefresh(success);
        // Load-more is enabled only after the first result of any kind arrives.
        refreshLayout.setEnableLoadMore(true);
        stopLoadingAnimation();
        if (this.scrollListener != null) {
            scrollListener.onRefresh(success);
        }

        if (success) {
            if (isRefresh) {
                updateHeadVideo();
                // Page 1 was just loaded, so the next load-more asks for page 2.
                page = 2;
                adapter.replace(past);
                if (BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    // The old player belongs to replaced rows, so it is destroyed and cleared so
                    // autoplay starts again.
                    BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onDestroyed();
                    BxBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
                }
                if (hasTopBanner) {
                    mPresenter.handleVideoEvent(getActivity(), 0, "bx_hot_topbanner", statisticType);
                }
                // A refresh always shows the list from the top.
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(list);
                // The counter moves on only when a non-empty or empty page comes back; a failure
                // keeps it, so the same page is asked for again.
                page++;
            }
        } else {
            // Only the first load falls back to the head video; later failures keep the current
            // rows.
            if (isFirstLoad && headVideo != null) {
                List<ObnoLorVideoBean> wbList = new ArrayList<>();
                wbList.add(headVideo);
                adapter.replace(wbList);
            }
        }
        // 假如仍然为空
        if (adapter.getItemCount() == 0 && statusView != null) {
            showEmptyOrErrorState(BxNetworkUtil.isNetworkActive(getActivity()));
        }
        // Cleared on every result, so later loads never show the full loading view.
        isFirstLoad = false;
    }

    /**
     * Edits the given list in place: the first entry with the head video's id is removed and the
     * head video is put at index 0, so the head video appears once.
     */
    public final void addHeadVideo(List<ObnoLorVideoBean> past) {
        if (past == null || headVideo == null) {
            return;
        }
        int size = past.size();
        Log.w("dkk", "===============>>>> size = " + size);
        ObnoLorVideoBean sameVideo = null;
        for (int i = 0; i < size; i++) {
            final ObnoLorVideoBean e = past.get(i);
            if (headVideo != null && TextUtils.equals(e.videoId, headVideo.videoId)) {
                sameVideo = e;
                break;
            }
        }
        if (sameVideo != null) {
            past.remove(sameVideo);
        }
        past.add(0, headVideo);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVideoNewsComponent.builder().appComponent(appComponent)
                .bindView(this)
                .build()
                .inject(this);
    }


    /**
     * Must be called before initData to hide the refresh button; it also fires the top-banner
     * event after each successful refresh.
     */
    public void setHasTopBanner(boolean isDetail) {
        this.hasTopBanner = isDetail;
    }

    public final void initStatusView() {
        // Both retry paths refresh from page 1 after the same fast-click guard.
        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(view -> onEmptyRetryClick(view))
                .setOnErrorRetryClickListener(view -> onErrorRetryClick(view))
                .build());
    }

    private void onErrorRetryClick(View v) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        loadData(true);
    }

    private void onEmptyRetryClick(View v) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        loadData(true);
    }

    /**
     * Receives clamped header offsets, scroll states and refresh results; null turns all of these
     * off.
     */
    public void setScrollListener(BxOnNewsScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public final void initViewStatusListener() {
        adContainer.setViewStatusListener(new BxViewStatusListener() {

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onWindowFocusChanged(boolean focus) {

            }

            @Override
            public void onDispatchTouchEvent(MotionEvent event) {

            }

            @Override
            public void onAttachToWindow() {
                // Reattaching within the delay below cancels the pending pause.
                isViewDetached = false;
            }

            @Override
            public void onDetachFromWindow() {
                // Pauses only if the container is still detached 200 ms later, so a brief detach
                // and reattach does not stop playback.
                adContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isViewDetached) {
                            pauseCurrentVideo();
                        }
                    }
                }, 200);
                isViewDetached = true;
            }
        });
    }

    /**
     * Shows a tip with the loaded count, or the failed text when the list is empty; the hide
     * message is scheduled only when AnimUtils reports the tip as shown.
     */
    public final void showRefreshTips(List<ObnoLorVideoBean> list) {
        if (tipsView == null) {
            return;
        }
        if (list == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        int size = list.size();
        // For 8 new videos the count "8" fills the format placeholder in the refresh tip string.
        String format = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips),
                size + "");
        if (list.size() == 0) {
            format = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        tipsView.setText(format);
        boolean isShow = AnimUtils.showTips(tipsView, null);
        if (!isShow) {
            return;
        }
        // Removing before sending restarts the 2000 ms countdown when tips arrive back to back.
        handler.removeMessages(MSG_HIDE_REFRESH_TIPS);
        handler.sendEmptyMessageDelayed(MSG_HIDE_REFRESH_TIPS, TIPS_DELAY);
    }

    @Override
    public void insertHotWeatherFirstAd(BxInfoStreamAd ad) {
        if (ad != null && adapter != null) {
            // Insertion goes through the adapter only; any scroll position is left unchanged.
            adapter.insertFirstPositionAd(ad);
        }
    }

    @Override
    public void requestVideoUrl(String videoId, BxVideoUrlCallback requestUrlCallback) {
        // Holders call this for a video's play URL; with no presenter the callback is never
        // invoked.
        if (this.mPresenter != null) {
            mPresenter.loadVideoUrl(videoId, requestUrlCallback);
        }
    }

}

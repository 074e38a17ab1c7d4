/*
 * Hosts a paged news list inside an ad-capable frame. It inflates the view binding, reads the jump
 * parameters, sets up the pull-to-refresh layout and RecyclerView, and loads page 1 through
 * NewsPresenter. The presenter calls back into getNewsList, onError, cancelLoading and the ad
 * insert and close methods. Successful pages go through updateNewsList, which places ad
 * placeholders between news items, hands the page to BxInfoNewsAdapter and advances the page
 * counter that the next load-more uses. The page field, the reused newsItems buffer and the
 * message handler are shared by these paths; a handler chain hides the bottom tips and then
 * briefly shows how many items were refreshed.
 */
package com.module.weathernews.mvp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import refresh.callback.LoadMoreListener;
import refresh.callback.PullRefreshListener;

import com.airbnb.lottie.LottieAnimationView;
import com.obnolor.shida.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.AnimUtils;
import com.comm.common_sdk.listener.BxViewStatusListener;
import com.comm.common_sdk.utils.CollectionUtil;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.empty.StatusViewBuilder;
import com.comm.widget.helper.DoubleClickUtils;
import com.comm.widget.helper.LottieHelper;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.BxXtPageId;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.bean.BxXtEventBean;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsContextUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.bean.BxInfoStreamAd;
import com.module.weathernews.bean.BxNewsJumpParamsBean;
import com.module.weathernews.bean.BxResultBean;
import com.module.weathernews.databinding.BxNewsFragmentBinding;
import com.module.weathernews.listener.BxNewsFrameListener;
import com.module.weathernews.listener.BxOnNewsScrollListener;
import com.module.weathernews.util.BxNetworkUtil;
import com.module.weathernews.util.BxTabUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.BxClassicsHeader;
import com.service.news.listener.BxOnDataLoadListener;

import java.util.ArrayList;
import java.util.List;

import app.netinfo.NetInfoHelper;

import org.simple.eventbus.EventBus;

import presenter.NewsPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import newslistener.SingleNewsRequestListener;

/**
 * @Description: 资讯模块FrameLayout容器  处理资讯列表
 * 天气热点 钓鱼资讯 生活指数资讯
 */
public class BxNewsInfosFrameLayout extends AdFrameLayoutContainer implements LoadMoreListener, PullRefreshListener, BxNewsFrameListener {
    private final static String LOG_TAG = "newsFrame";
    /**
     * Message codes handled by messageHandler: one hides the top refresh-count tip, the other
     * hides the bottom tips and then shows the refresh-count tip.
     */
    private static final int MSG_HIDE_REFRESH_TIPS = 123;
    private static final int MSG_HIDE_BOTTOM_TIPS = 124;
    /**
     * 顶部提示框显示时间 2s
     */
    private static final int TIPS_DELAY_MS = 2000;

    private RelativeLayout headerLayout;
    private TextView refreshTipsView;
    private RelativeLayout footerLayout;
    private RelativeLayout bottomTipsLayout;
    private RelativeLayout refreshButtonLayout;
    private TextView hintView;
    private ImageView tipsIcon;
    private ImageView refreshIcon;

    private ChildRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private BxInfoNewsAdapter newsAdapter;

    /**
     * Reused buffer for the most recent page: updateNewsList clears and refills it and inserts ads
     * into it, and the handler later counts it in showRefreshTips, so it holds only the latest
     * page, not the whole list.
     */
    private List<CommItemBean> newsItems;
    private StatusView statusView;

    private boolean isWeatherHot;

    private final int pageSize = 10;
    /**
     * Size of the last applied page including inserted ads; cancelLoading(false) resets it to 0.
     */
    private int dataSize = 0;
    /**
     * Next page to request: reloadNews and onRefresh set it to 1, and each successful
     * updateNewsList adds one, so load-more asks for the following page.
     */
    private int page = 0;
    private String newsFlag;
    private String channelName = "";
    private String channelKey = "";
    private String channelId;
    private String source;
    private SingleNewsRequestListener requestListener;
    /**
     * When false, showRefreshTips hides the refresh-count tip for non-empty pages instead of
     * animating it in.
     */
    private boolean isFirstShowRemind = true;
    /**
     * Records whether adapter position 31 was inside the visible range at the last scroll-state
     * change, so the exposure report for that position fires only when it comes into view.
     */
    private boolean isItemVisible = false;
    private int visibleTargetPosition = 31;

    private Lifecycle lifecycle;
    private BxOnDataLoadListener dataLoadListener;
    private NewsPresenter newsPresenter;
    private LinearLayoutManager layoutManager;
    private LottieAnimationView lottieView;
    private LottieHelper lottieHelper;
    private ObjectAnimator rotateAnimator;
    private Context context;

    private BxNewsFragmentBinding binding;

    private BxNewsJumpParamsBean jumpParams;

    /**
     * 创建异步消息处理
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both cases run the hide animation first and set GONE only in onAnimationEnd; if
            // AnimUtils.hideTips returns null, no listener is attached, so the view is not marked
            // GONE and, for the bottom tips, the refresh-count tip is never shown.
            switch (msg.what) {
                case MSG_HIDE_REFRESH_TIPS:
                    ObjectAnimator refreshAnim = AnimUtils.hideTips(refreshTipsView);
                    if (refreshAnim != null) {
                        refreshAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (refreshTipsView == null) return;
                                refreshTipsView.setVisibility(GONE);
                            }
                        });
                    }
                    break;
                case MSG_HIDE_BOTTOM_TIPS:
                    ObjectAnimator bottomAnim = AnimUtils.hideTips(bottomTipsLayout);
                    if (bottomAnim != null) {
                        bottomAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (bottomTipsLayout == null) return;
                                // Hiding the bottom tips chains into the refresh-count tip, which
                                // schedules its own hide two seconds later.
                                bottomTipsLayout.setVisibility(GONE);
                                //刷新后执行通知
                                showRefreshTips(newsItems);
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
     * 构造器
     *
     * @param context
     */
    public BxNewsInfosFrameLayout(@NonNull Context context,BxNewsJumpParamsBean params) {
        // Order matters: initContentView binds the views and creates the presenter,
        // parseJumpParams fills channelKey, newsFlag and lifecycle that initView hands to the
        // adapter, and reloadNews then requests page 1 through that presenter.
        super(context);
        this.context = context;
        initContentView();
        parseJumpParams(params);
        initView();
        reloadNews();
    }

    /**
     * 解析跳转传来的参数
     * @param paramsBean 参数对象
     */
    private void parseJumpParams(BxNewsJumpParamsBean paramsBean) {
        // With null params the defaults stay: channelKey remains empty without the info_ prefix,
        // newsFlag and source stay null, and isFirstShowRemind stays true.
        if(paramsBean != null) {
            channelName = paramsBean.channelName;
            channelKey = channelName;
            channelId = paramsBean.channelID;
            source = paramsBean.source;
            isFirstShowRemind = paramsBean.isFirstShowRemind;
            isWeatherHot = paramsBean.isWeatherHot;
            lifecycle = paramsBean.mLifecycle;
            /**
             * 这里判断下是否是热点天气，如果是热点天气则直接写死热点天气的标记
             */
            if(isWeatherHot) {
                // Weather-hot pages ignore currentNewsFlag; the flag also picks the ad position
                // ids in getAdPosId and the adapter's current type.
                newsFlag = "news_hot_main";
            }else {
                newsFlag = paramsBean.currentNewsFlag;
            }

            // For example channelName "weather" gives channelKey "info_weather", which
            // initRecyclerView passes to the adapter.
            channelKey = ("info_" + channelKey);
        }
    }

    /**
     * 重新加载资讯数据
     */
    public void reloadNews() {
        // Restarting at page 1 makes getNewsList replace the list rather than append to it.
        page = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        loadCurrentPage();
    }

    /**
     * 加载指定page的新闻
     */
    private void loadCurrentPage() {
        TsLog.w(LOG_TAG, "请求第 " + page + " 页数据...");
        if(context == null) return;
        // During a reload or load-more, existing items stay on screen because the status view is
        // hidden; the loading animation appears only while the adapter is empty.
        if (newsAdapter != null) {
            if (newsAdapter.getItemCount() > 0) {
                stopLoadingState();
            } else {
                showLoadingState();
            }
        }
        /**
         * 设置数据来源
         */
        newsPresenter.setSource(source);
        requestNewsApi();
    }

    /**
     * 请求接口各业务类型的新闻
     */
    private void requestNewsApi() {
        // Maps newsFlag to request parameters: news_angling_flag gives category 0 with type "6",
        // news_lifedetail_flag gives 7 with "3", and any other flag, including news_hot_main or
        // null, gives 7 with an empty type. Area is always empty and each request asks for 10
        // items of the current page.
        String area = "";
        String type = "";
        int categoryType = 0;
        if(TextUtils.equals(newsFlag,"news_angling_flag")) {
            categoryType = 0;
            type = "6";
        }else if(TextUtils.equals(newsFlag,"news_lifedetail_flag")) {
            categoryType = 7;
            type = "3";
        }else {
            categoryType = 7;
        }
        newsPresenter.requestNewsList(area, type, categoryType, page, 10, source);
    }

    /**
     * 显示加载视图
     */
    private void showLoadingState() {
        if (statusView != null) {
            statusView.showLoadingView();

            // The lottie view is looked up on each call, but the helper below is built only once,
            // around the first view found.
            lottieView = statusView.findViewById(R.id.view_lottie);

            if (lottieView != null) {
                lottieView.setImageAssetsFolder("loading");
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            }
            if (lottieHelper == null) {
                lottieHelper = new LottieHelper(lottieView);
            }
            // Starting only when idle keeps repeated loading calls from restarting the animation.
            if (lottieHelper != null && !lottieHelper.isAnimating()) {
                lottieHelper.start(getContext(), null, "loading.json");
            }
        }
    }

    /**
     * 请求结束，关闭刷新，并且判断列表是否还有下一页数据
     *
     * @param hasMore true表示可以继续下拉刷新。false表示更多数据加载完毕。
     */
    private void finishRefresh(boolean hasMore) {
        // hasMore true ends both refresh and load-more normally; false ends the refresh and also
        // reports no more data through finishLoadMoreWithNoMoreData.
        stopLoadingState();
        if (refreshLayout != null) {
            if (hasMore) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh(hasMore);
            } else {
                refreshLayout.finishRefresh(hasMore);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 停止加载视图
     */
    private void stopLoadingState() {
        if (statusView != null) {
            // Hides whichever status page is current and pauses, rather than stops, the loading
            // animation.
            statusView.setCurViewGone();
        }
        if (lottieHelper != null) {
            lottieHelper.pauseAnimation();
        }
    }

    /**
     * 请求失败，显示失败界面，或者空网界面
     *
     * @param isEmpty
     */
    private void showEmptyOrErrorView(boolean isEmpty) {
        // isEmpty true shows the empty page and false the error page; onError passes the network
        // state here.
        if (isEmpty) {
            statusView.showEmptyView();
        } else {
            statusView.showErrorView();
        }
    }

    /**
     * 资讯列表请求成功了
     *
     * @param type         分类对应的view点击类型
     * @param newsBeans    资讯列表对应的数据
     */
    @Override
    public void getNewsList(String type, List<BxInfoItemBean> newsBeans) {
        // Presenter callback for a successful request; page still holds the number that was
        // requested, since only updateNewsList advances it.
        stopLoadingState();
        if (requestListener != null && page == 1) {
            // The single-request listener hears only about the first page, with true when it came
            // back null or empty.
            requestListener.onRequestResult(CollectionUtil.isEmpty(newsBeans));
        }
        if (page == 1) {
            // Page 1 also pauses the refresh button spin and hides the bottom tips at once, which
            // then shows the item-count tip.
            cancelLoading(true);
        }
        // An empty first page shows the error page without network and the empty page with it,
        // then ends the pull-to-refresh.
        if (page == 1 && (newsBeans == null || newsBeans.size() == 0)) {
            if (!BxNetworkUtil.isNetworkActive(context)) {
                statusView.showErrorView();
            } else {
                statusView.showEmptyView();
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        if (newsBeans == null) return;
        newsAdapter.setType(type);
        // page == 1 replaces the adapter contents; later pages append.
        updateNewsList(newsBeans, page == 1);
    }

    /**
     * 更新资讯列表的数据
     *
     * @param beans
     * @param isHead 是否替换整个列表
     */
    public void updateNewsList(List<BxInfoItemBean> beans, boolean isHead) {
        if (this.newsItems == null) {
            this.newsItems = new ArrayList<>();
        }

        // The buffer is cleared on every call, so it never accumulates pages; it holds only the
        // page being applied.
        newsItems.clear();

        if (beans != null) {
            newsItems.addAll(beans);
        }

        // After release refreshLayout is null, so late results refill the buffer but never reach
        // the adapter.
        if (refreshLayout == null || newsAdapter == null) {
            return;
        }

        if (newsItems == null
                || newsItems.isEmpty()) {
            // An empty page ends both refresh and load-more with the no-more-data state.
            finishRefresh(false);
            return;
        }
        /**
         * 这里把广告坑位插入进去
         */
        if(context != null) {
            // The baidu source gets no ad placeholders. The loop reads size on each pass, so the
            // list grows as ads go in: for 10 news items, ads land at indices 1, 5 and 9 of a
            // final list of 13, leaving one item before the first ad and three between ads. With 2
            // items only the index-1 ad fits; with 1 item none does.
            if(!TextUtils.equals(source,"baidu")) {
                for (int i = 0; i < newsItems.size(); i++) {
                    if(i == 1) {//插入首个广告
                        // getAdPosId receives the page being applied, before page++ below, to pick
                        // each slot's position id.
                        newsItems.add(1,new CommItemADBean(getAdPosId(page,1),CommItemADBean.TYPE_AD_FIRST));
                    }else if(i == 5) {
                        newsItems.add(5,new CommItemADBean(getAdPosId(page,2),CommItemADBean.TYPE_AD_FIRST));
                    }else if(i == 9) {
                        newsItems.add(9,new CommItemADBean(getAdPosId(page,3),CommItemADBean.TYPE_AD_FIRST));
                    }
                }
            }
        }

        // dataSize counts the ads too, for example 13 for a full 10-item page.
        dataSize = newsItems.size();
        int itemCount = newsAdapter.getItemCount();
        TsLog.w(LOG_TAG, "请求到数据大小：" + dataSize);
        // Appends only when the adapter already has items and this is not page 1; a first page, or
        // any page that arrives while the adapter is empty, replaces the list.
        if (itemCount > 0 && !isHead) {
            TsLog.w(LOG_TAG, "尾部追加数据..");
            newsAdapter.addData(newsItems);
        } else {
            TsLog.w(LOG_TAG, "替换数据..");
            if (isWeatherHot) {
                // Weather-hot pages get a top-banner placeholder at index 0 only on replace, which
                // shifts the slot ads to indices 2, 6 and 10.
                newsItems.add(0, new CommItemADBean("bx_hot_topbanner",CommItemADBean.TYPE_AD_FOURTH));
            }
            newsAdapter.replace(newsItems);
        }
        // Load-more is turned on only from here, after the first successful page, because
        // initRefreshLayout starts with it off; page++ makes the next onLoadMore request the
        // following page.
        finishRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.finishRefresh(true);
        page++;
    }

    /**
     * 根据所给的条件获取对应的广告平台ID
     * @param page 第几页
     * @param id 广告坑位序号
     * @return 广告平台id
     */
    private String getAdPosId(int page,int id) {
        // Slot ids per page: page 1 maps slots 1, 2 and 3 to its first, second and third
        // positions, and any other slot falls back to the first; page 2 uses its own first
        // position for slot 1 and the later position for the rest; page 3 and beyond use the later
        // position for every slot. Each lookup is keyed by newsFlag.
        String posid = "";
        if(page == 1) {
            if(id == 1) {
                posid = newsPresenter.getFirstPageFirstAdPosition(newsFlag);
            }else if(id == 2) {
                posid = newsPresenter.getFirstPageSecondAdPosition(newsFlag);
            }else if(id == 3) {
                posid = newsPresenter.getFirstPageThirdAdPosition(newsFlag);
            }else {
                posid = newsPresenter.getFirstPageFirstAdPosition(newsFlag);
            }
        }else if(page == 2) {
            if(id == 1) {
                posid = newsPresenter.getSecondPageFirstAdPosition(newsFlag);
            }else {
                posid = newsPresenter.getLaterAdPosition(newsFlag);
            }
        }else {
            posid = newsPresenter.getLaterAdPosition(newsFlag);
        }
        return posid;
    }

    /**
     * 显示列表项数量
     *
     * @param newsItems 列表数据
     */
    private void showRefreshTips(List<CommItemBean> newsItems) {

        if (refreshTipsView == null) {
            return;
        }

        if (newsItems == null) {
            return;
        }

        int dataNum = 0;

        // Counts only BxInfoItemBean entries whose ctype and dtype are both set, skipping ctype
        // advertisement and dtype nopic; other item types are not counted. For 10 news items plus
        // 3 ad placeholders, where two items are nopic, the tip shows 8.
        for (CommItemBean data : newsItems
        ) {
            if (data instanceof BxInfoItemBean) {

                BxInfoItemBean itemBean = ((BxInfoItemBean) data);

                if (itemBean != null && !TextUtils.isEmpty(itemBean.getCtype()) && !TextUtils.isEmpty(itemBean.getDtype())) {
                    if (!TextUtils.equals(itemBean.getCtype(), "advertisement")
                            && !TextUtils.equals(itemBean.getDtype(), "nopic")) {
                        dataNum++;
                    }
                }
            }
        }

        String result = String.format(context.getResources().getString(R.string.comm_refresh_tips), dataNum + "");
        // The failure text replaces the count only when the list is empty.
        if (newsItems.size() == 0) {
            result = context.getResources().getString(R.string.water_refresh_failed);
        }

        refreshTipsView.setText(result);

        boolean isGone = false;

        // Once isFirstShowRemind is false, non-empty pages hide the tip without showing it; an
        // empty list still animates in the failure text.
        if (!isFirstShowRemind && newsItems.size() > 0) {
            refreshTipsView.setVisibility(GONE);
        } else {
            isGone = AnimUtils.showTips(refreshTipsView, null);
        }

        // A hide is scheduled only when AnimUtils.showTips returns true; any pending hide is
        // removed first, so repeated refreshes restart the two-second timer.
        if (!isGone) {
            return;
        }
        messageHandler.removeMessages(MSG_HIDE_REFRESH_TIPS);
        messageHandler.sendEmptyMessageDelayed(MSG_HIDE_REFRESH_TIPS, TIPS_DELAY_MS);
    }

    /**
     * 显示底部提示
     */
    private void showBottomTips() {
        if (bottomTipsLayout == null) {
            return;
        }

        boolean isGone = AnimUtils.showTips(bottomTipsLayout, tipsIcon);
        if (!isGone) {
            return;
        }

        bottomTipsLayout.setVisibility(VISIBLE);

    }

    /**
     * 启动旋转动画
     */
    private void startRotateAnimation() {
        // The first call builds a 1-second, endlessly repeating linear spin of the refresh icon;
        // later calls resume that same animator, which cancelLoading pauses.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(refreshIcon, "rotation", 0f, 360f);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.start();
        } else {
            rotateAnimator.resume();
        }
    }

    /**
     * 各业务请求数据完成
     */
    @Override
    public void cancelLoading(boolean isSuccess) {
        // getNewsList calls this with true for page 1; a false result clears dataSize.
        if (!isSuccess) {
            dataSize = 0;
        }
        // On page 1 the bottom-tips hide runs at once and replaces any queued hide message; its
        // animation end then shows the refresh-count tip.
        if (page == 1) {
            messageHandler.removeMessages(MSG_HIDE_BOTTOM_TIPS);
            messageHandler.sendEmptyMessage(MSG_HIDE_BOTTOM_TIPS);
        }
        // The spin is paused only on non-weather-hot pages, where the refresh button is visible.
        if (!isWeatherHot && rotateAnimator != null) {
            rotateAnimator.pause();
        }
    }

    /**
     * 监听加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        TsLog.d("", "onLoadMore");
        // page was already advanced by the last successful updateNewsList, so this requests the
        // next page.
        if (newsPresenter == null) return;
        if (context == null) return;
        loadCurrentPage();
    }

    /**
     * 初始化布局和view的获取
     */
    public void initView() {
        // Weather-hot pages hide the refresh button and use white tip text. The init steps below
        // need the bound views and parsed params, and the loading state is shown before the first
        // request returns.
        if (isWeatherHot) {
            refreshButtonLayout.setVisibility(GONE);
            refreshTipsView.setTextColor(context.getResources().getColor(R.color.white));
        }
        initRefreshLayout();
        initRecyclerView();
        initListeners();
        showLoadingState();
    }

    /**
     * 初始化点击相关的监听
     */
    private void initListeners() {
        refreshButtonLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while either tip is on screen or inside the double-click
                // window, so a reload cannot start while the previous tips are still animating.
                if (refreshTipsView.getVisibility() == VISIBLE || bottomTipsLayout.getVisibility() == VISIBLE) {
                    return;
                }
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                // Starts the spin that cancelLoading pauses when page 1 returns, logs the click,
                // then reloads from page 1.
                BxNewsInfosFrameLayout.this.startRotateAnimation();

                //统计刷新事件
                String elementContent = BxTabUtils.getTabName();
                String elementPosition = BxTabUtils.getTabPosition();
                BxXtStatisticHelper.infoClick(BxXtPageId.getInstance().getPageId(), "刷新按钮", "2");

                reloadNews();
            }
        });
        //配置网络异常和无网络异常的重试点击回调
        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> onEmptyRetryClick(v))
                .setOnErrorRetryClickListener(v -> onErrorRetryClick(v)).build());
        //监听当前页的状态显示
        setViewStatusListener(new BxViewStatusListener() {
            // Each attach to a window reports an info_show event with the current page id and the
            // tab name and position; the other callbacks do nothing.
            @Override
            public void onAttachToWindow() {
                //统计资讯tab页展示
                BxXtEventBean bxXtEventBean = new BxXtEventBean();
                bxXtEventBean.eventCode = "info_show";
                bxXtEventBean.pageId = BxXtPageId.getInstance().getPageId();
                //点击tab名称
                bxXtEventBean.elementContent = BxTabUtils.getTabName();
                //点击tab名称位置
                bxXtEventBean.elementPosition = BxTabUtils.getTabPosition();

                BxXtStatistic.onShow(bxXtEventBean);
            }

            @Override
            public void onDetachFromWindow() {

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {

            }
        });
    }

    /**
     * 空数据显示页重试点击回调
     *
     * @param v
     */
    private void onEmptyRetryClick(View v) {
        // The empty and error retry buttons, wired through statusView.config, both guard against
        // fast double taps and restart from page 1.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        reloadNews();
    }

    /**
     * 无网络异常显示页重试点击回调
     *
     * @param v
     */
    private void onErrorRetryClick(View v) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        reloadNews();
    }

    /**
     * 关闭广告
     *
     * @param adBean
     */
    @Override
    public void closeAd(BxInfoStreamAd adBean) {
        // The three ad callbacks share this shape: a null bean is ignored and anything else is
        // handed to the adapter's matching method.
        if (adBean == null) {
            return;
        }
        newsAdapter.closeAd(adBean);
    }

    /**
     * 天气热点模块单独处理
     *
     * @param adBean
     */
    @Override
    public void insertHotWeatherFirstAd(BxInfoStreamAd adBean) {
        if (adBean == null) {
            return;
        }
        newsAdapter.insertFirstPositionAd(adBean);
    }

    /**
     * 插入广告位
     *
     * @param adBean
     */
    @Override
    public void insertAd(BxInfoStreamAd adBean) {
        if (adBean == null) {
            return;
        }
        newsAdapter.queueAd(adBean);
    }

    /**
     * 初始化内容view
     */
    private void initContentView() {
        // Inflated without a parent and then added, so the binding root becomes this frame's
        // child. The presenter takes this view as its callback target and needs context to be an
        // Activity, since the cast throws ClassCastException otherwise.
        binding = BxNewsFragmentBinding.inflate(LayoutInflater.from(context), null, false);
        bindViews();
        addView(binding.getRoot());

        newsPresenter = new NewsPresenter((Activity) context, this);
    }

    private void bindViews() {
        recyclerView = binding.newsRecyclerview;
        refreshLayout = binding.smartRefreshLayout;
        headerLayout = binding.newsRecommendsRefreshTipsLlyt;
        footerLayout = binding.rlInfoStreamLayout;
        refreshTipsView = binding.newsRecommendsRefreshTips;
        tipsIcon = binding.srlClassicsIcon;
        hintView = binding.srlClassicsTitle;
        bottomTipsLayout = binding.srlClassicsCenter;
        refreshButtonLayout = binding.newsRecommendsRefresh;
        refreshIcon = binding.newsRecommendsRefreshImage;
        statusView = binding.commLoadingStatusview;
    }

    /**
     * Receives every scroll-state change after this class has posted its own ad event and run the
     * exposure check.
     */
    private BxOnNewsScrollListener scrollListener = null;

    public void setOnNewsScrollListener(BxOnNewsScrollListener l) {
        scrollListener = l;
    }

    public void setOnDataLoadListener(BxOnDataLoadListener loadListener) {
        dataLoadListener = loadListener;
    }

    @Override
    public BxOnDataLoadListener getLoadDataListener() {
        return dataLoadListener;
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener listener) {
        requestListener = listener;
    }

    private void requestPermissions() {
        page = 1;
        loadCurrentPage();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The adapter is built with the channelKey and lifecycle parsed from the jump params, so
        // parseJumpParams must run before this.
        newsAdapter = new BxInfoNewsAdapter(context, channelKey, lifecycle);
        newsAdapter.setCurrentType(newsFlag);
        recyclerView.setAdapter(newsAdapter);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Clearing first leaves this listener as the only one, so a repeated setup does not stack
        // listeners.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change is broadcast on the default EventBus as a
                // CommItemAdEvent.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                boolean isItemVisiblePre = isItemVisible;
                // With an empty list both find methods return RecyclerView.NO_POSITION (-1), so
                // position 31 counts as not visible.
                isItemVisible = visibleTargetPosition >= layoutManager.findFirstVisibleItemPosition()
                        && visibleTargetPosition <= layoutManager.findLastVisibleItemPosition();
                //目标位置首次展示时上报曝光监测
                if (isItemVisible && !isItemVisiblePre) {
                    // Reached only when position 31 lies between the first and last visible
                    // positions; monitor URLs are sent once for each time it comes into view.
                    Object objSource = newsAdapter.getItems().get(visibleTargetPosition);
                    if (objSource instanceof BxResultBean) {
                        BxResultBean newsSource = (BxResultBean) newsAdapter.getItems().get(visibleTargetPosition);
                        if (newsSource.getViewMonitorUrls() != null) {
                            NetInfoHelper.getInstance().sendLogsAsync(TsContextUtils.getContext(), newsSource.getViewMonitorUrls());
                        }
                    }
                }
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    /**
     * 刷新新闻数据
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 but, unlike reloadNews, keeps the scroll position.
        page = 1;
        loadCurrentPage();
    }

    /**
     * 初始化refreshLayout
     */
    private void initRefreshLayout() {
        BxClassicsHeader header = new BxClassicsHeader(context);
        classicsHeader = header;
        // Load-more starts disabled and is turned on after the first successful page; this frame
        // receives both the refresh and the load-more callbacks.
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    private BxClassicsHeader classicsHeader;

    /**
     * 清理当前实例占用的各种资源，避免泄露
     */
    public void release() {
        // Dropping refreshLayout makes later presenter callbacks skip the refresh and adapter
        // updates guarded by null checks; removing all handler messages cancels pending tip hides.
        if (refreshLayout != null) {
            refreshLayout = null;
        }
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void onHidden() {
    }

    public void onError(String msg, int errorCode) {
        TsLog.w(LOG_TAG, "onError msg = " + msg + " errorCode = " + errorCode);
        Context context = this.context;
        if (context == null) {
            return;
        }
        //请求数据失败，根据网络状态显示空数据页或者异常页
        boolean isNetWorkActive = BxNetworkUtil.isNetworkActive(context);
        // The empty or error page appears only when nothing is listed; with items on screen, a
        // failed load-more ends without changing the list.
        if (newsAdapter == null || newsAdapter.getItemCount() == 0) {
            showEmptyOrErrorView(isNetWorkActive);
        }
        // finishRefresh(false) reports no more data; load-more stays enabled only if the list
        // already has items.
        finishRefresh(false);
        if (refreshLayout != null) {
            if (newsAdapter != null) {
                int itemCount = newsAdapter.getItemCount();
                refreshLayout.setEnableLoadMore(itemCount > 0 ? true : false);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

}

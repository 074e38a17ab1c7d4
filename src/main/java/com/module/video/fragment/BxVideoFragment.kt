/*
 * Shows a vertical feed of weather and agriculture videos, loaded through BxVideoViewModel into a
 * RecyclerView and reloaded by a pull-to-refresh layout. As the list scrolls, ActiveItemCalculator
 * picks the active row. activeOnScrolled stores that row's position in mCurPosition and its holder
 * in mCommonHolder, and deactivate releases the player of the row being left. The bottom control
 * bar (through mControlListener), the holder callbacks and playback completion all find the
 * current holder by mCurPosition, fall back to mCommonHolder when that row is not bound, and may
 * step to the next or previous video, sometimes after an interstitial ad. initView, started from
 * lazyFetchData, must run before anything that uses the control helper, adapter, calculator or
 * ViewModel. Most user actions also send a statistics event.
 */
package com.module.video.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import activeitem.ActiveItemCalculator
import activeitem.ActiveItemListener
import activeitem.LayoutManagerScrollHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.adtipviews.XwAdExitTipView
import com.comm.widget.empty.EmptyStatusManager
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.event.BxXtMainTabItem
import com.component.statistic.helper.BxXtStatisticHelper
import com.component.videoplayer.BxQSVideoViewHelp
import com.component.videoplayer.BxXtQSVideoView
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ToastUtils
import com.module.video.adapter.BxVideoAdapter
import com.module.video.core.holder.BxVideoAgricultureItemHolder
import com.module.video.core.holder.BxVideoBaseItemHolder
import com.module.video.core.holder.BxVideoWeatherItemHolder
import com.module.video.databinding.BxActivityVideoLayoutBinding
import com.module.video.helper.BxVideoAdHelper
import com.module.video.helper.BxVideoControlHelper
import com.module.video.helper.BxVideoExitAdHelper
import com.module.video.listener.BxControlListener
import com.module.video.listener.BxVideoAdCallback
import com.module.video.listener.BxVideoCallback
import com.module.video.utils.BxVideoUtils
import com.module.video.vm.BxVideoViewModel
import com.service.news.BxNewsServerDelegate
import com.service.video.BxFeedbackService
import com.service.video.bean.BxVideoBean
import video.VideoCallbacks
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.callback.PullRefreshListener

/**
 * Four roles meet here: PullRefreshListener receives refresh gestures, ActiveItemListener receives
 * active-row changes from the calculator, BxVideoCallback receives events that item holders raise
 * through the adapter, and OnClickListener handles the refresh and back buttons.
 */
class BxVideoFragment : AppBaseFragment<IPresenter>(),
    PullRefreshListener,
    ActiveItemListener,
    BxVideoCallback, View.OnClickListener {
    var mVideoViewModel: BxVideoViewModel? = null
    var mVideoAdapter: BxVideoAdapter? = null
    /**
     * The last holder passed in by activeOnScrolled, even when it is null or not a video holder.
     * It is used only when findViewHolderForAdapterPosition(mCurPosition) returns null, and even
     * then only after an is-check.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null
    /**
     * This list is replaced as a whole by each non-null response. The adapter receives the first
     * instance here and later ones through replace.
     */
    private var mList: List<CommItemBean> = ArrayList()
    var mControlHelper: BxVideoControlHelper? = null
    var mCalculator: ActiveItemCalculator? = null
    /**
     * Adapter position of the active video row. It changes only when the active view contains a
     * BxXtQSVideoView, so a row without one does not move it.
     */
    var mCurPosition = 0

    /**
     * Set true by the retry buttons and by initCurrentData, and set false by a pull refresh. The
     * response observer reads it to decide whether to show the insert ad after new data is bound.
     */
    var needLoadAd = false;


    private var binding: BxActivityVideoLayoutBinding? = null

    /**
     * Bridge from BxVideoControlHelper, which drives the bottom control bar, to the item holder
     * that is currently playing. Each method first looks for the bound holder at mCurPosition and,
     * for most actions, falls back to mCommonHolder.
     */
    private val mControlListener: BxControlListener = object : BxControlListener {
        override fun ctlPlayOrPause(fromUser: Boolean) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (null != commonHolder) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    // Statistics are sent only for user taps. The label is chosen before toggling,
                    // so a playing video is logged as the pause label ("暂停") and a stopped one as
                    // the play label ("播放").
                    if (fromUser) {
                        BxXtStatisticHelper.operationClick(
                            "video_page",
                            if (commonHolder.isPlaying()) {
                                "暂停"
                            } else {
                                "播放"
                            }
                        )
                    }
                    commonHolder.onPlayOrPause()
                }
            } else {
                if (null != mCommonHolder && mCommonHolder is BxVideoBaseItemHolder<*>) {
                    if (fromUser) {
                        BxXtStatisticHelper.operationClick(
                            "video_page",
                            if (!(mCommonHolder as BxVideoBaseItemHolder<*>).isPlaying()) {
                                "播放"
                            } else {
                                "暂停"
                            }
                        )
                    }
                    (mCommonHolder as BxVideoBaseItemHolder<*>).onPlayOrPause()
                }
            }
        }

        override fun ctlPre() {
            BxXtStatisticHelper.operationClick("video_page", "上一个")

            // Stepping starts from the holder's own layoutPosition, not from mCurPosition. isReset
            // is false, so the current video is not reset before the previous one is found.
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (null != commonHolder) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    playPreWeather(commonHolder.layoutPosition, false)
                }
            } else {
                if (null != mCommonHolder && mCommonHolder is BxVideoBaseItemHolder<*>) {
                    playPreWeather((mCommonHolder as BxVideoBaseItemHolder<*>).layoutPosition,false,false)
                }
            }
        }

        override fun ctlNext() {
            BxXtStatisticHelper.operationClick("video_page", "下一个")

            // Mirror of ctlPre. playNextWeather with isLoop false goes through checkAdNext, so the
            // next video may come after an ad.
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (null != commonHolder) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    playNextWeather(commonHolder.layoutPosition, false)
                }
            } else {
                if (null != mCommonHolder && mCommonHolder is BxVideoBaseItemHolder<*>) {
                    playNextWeather((mCommonHolder as BxVideoBaseItemHolder<*>).layoutPosition,false,false)
                }
            }
        }

        // The return type is nullable, but this body never returns null. It returns false when
        // neither the bound holder nor the fallback is a video holder.
        override fun ctlGetIsPlaying(): Boolean? {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != commonHolder) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    return commonHolder.isPlaying()
                }
            } else {
                if (null != mCommonHolder && mCommonHolder is BxVideoBaseItemHolder<*>) {
                    return (mCommonHolder as BxVideoBaseItemHolder<*>).isPlaying()
                }
            }
            return false
        }

        override fun ctlPlayStatus(view: View?, tips: View?) {
            // Toggles playType between 1 (repeat) and 2 (sequential). For example, with playType
            // 2, isPlay is false, so playType becomes 1 and both the control bar and the current
            // holder get updatePlaytypeUI(true). The statistics page is "full_page" when the
            // tapped view is ll_order_desc and "video_page" otherwise.
            val isPlay = playType == 1
            if (!isPlay) {
                BxXtStatisticHelper.operationClick(
                    if (view?.id == R.id.ll_order_desc) "full_page" else "video_page",
                    "切换模式为重复模式"
                )
                ToastUtils.setToastStrShort("已为您切换到重复播放")
                playType = 1
                mControlHelper?.updatePlaytypeUI(!isPlay)
                updatePlaytypeUI(!isPlay)
            } else {
                BxXtStatisticHelper.operationClick(
                    if (view?.id == R.id.ll_order_desc) "full_page" else "video_page",
                    "切换模式为顺序播放"
                )
                ToastUtils.setToastStrShort("已为您切换到顺序播放")
                playType = 2
                mControlHelper?.updatePlaytypeUI(!isPlay)
                updatePlaytypeUI(!isPlay)
            }
        }

        // Unlike the other control methods, this one and onUpdateVoiceSeekbar update only a bound
        // holder at mCurPosition. They have no mCommonHolder fallback.
        override fun updatePlaytypeUI(playType: Boolean) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != commonHolder) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    commonHolder.updatePlaytypeUI(playType)
                }
            }
        }

        override fun onUpdateVoiceSeekbar(context: Context) {
            val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != commonHolder) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    commonHolder.onUpdateVoiceSeekbar()
                }
            }
        }
    }

    /**
     * Handler() with no argument binds to the looper of the thread that creates the fragment. It
     * is used to defer play calls until a scroll has had time to bind the target row.
     */
    var mHandler: Handler? = Handler()

    var mVideoView: BxXtQSVideoView? = null

    /**
     * 2 is the default sequential mode. When it is 1, onPlayComplete replays the same item instead
     * of advancing.
     */
    var playType: Int = 2

    override fun onScrollStateChanged(state: Int) {
        // Forwards the raw scroll state to VideoCallbacks, with this fragment as the source.
        VideoCallbacks.dispatchEvent(this, state)
    }

    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w("dkkk", "---> activeOnScrolling $activeView")
    }

    /**
     * Called when the calculator settles on a new active row. mVideoView keeps that row's player
     * so onStop and onDestroy can release it even after the row is recycled.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        //一般在这里发生切换视频之类的动作
        Log.w("dkkk", "---> activeOnScrolled $activeView")
        val v = activeView?.findViewById<View>(R.id.video_common_item_videoview)
        if (null != v && v is BxXtQSVideoView) {
            mCurPosition = position
            mVideoView = v
        }
        // The holder is looked up by the new position, not by mCurPosition. This matters because
        // mCurPosition stays unchanged when the row has no video view.
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        mCommonHolder = commonHolder
        if (null != commonHolder) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                commonHolder.onUpdateVideo()
            }
        }
    }

    /**
     * Releases the player of the row that is losing focus. When no view is given, it falls back to
     * mVideoView, the player from the last active video row. It then resets that row's holder UI.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w("dkkk", "---> deactivate $currentView")
            val v = currentView.findViewById<View>(R.id.video_common_item_videoview)
            if (v is BxXtQSVideoView) {
                v.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }

        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        Log.w("dkkk", "--->>> commonHolder = $commonHolder")
        if (null != commonHolder) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                commonHolder.onResetVideo()
            }
        } else {
            if (null != mCommonHolder && mCommonHolder is BxVideoBaseItemHolder<*>) {
                (mCommonHolder as BxVideoBaseItemHolder<*>).onResetVideo()
            }
        }
    }

    override fun onClickActiveItem(position: Int) {
        // Lets the calculator make the tapped row active. The volume bar and the play-mode UI are
        // then refreshed on the holder at mCurPosition.
        mCalculator?.select(position)
        //刷新音量进度条
        mControlListener.onUpdateVoiceSeekbar(requireActivity())
        //刷新播放状态
        mControlListener.updatePlaytypeUI(playType == 1)
    }

    /**
     * Shows the exit tip or ad. Choosing exit calls callback.onBack, and choosing to stay calls
     * callback.onCancel; each choice is logged. With a null callback, only the statistics are
     * sent.
     */
    private fun back(callback: AppBaseFragment.BackCallback?) {

        BxVideoExitAdHelper.toLoadAd(activity, "bx_video_backinsert",
            object : XwAdExitTipView.Callback {
                override fun exit() {
                    BxXtStatisticHelper.statisticExit(
                        "video_page",
                        "确认退出"
                    )
                    callback?.onBack()
                }

                override fun keepOn() {
                    BxXtStatisticHelper.statisticExit(
                        "video_page",
                        "继续浏览"
                    )
                    callback?.onCancel()
                }
            })
    }

    /**
     * Nothing happens once the activity is finishing. In full screen, back is handed to the
     * current weather or agriculture holder to leave full screen, and the callback is not invoked.
     * Otherwise the exit tip is shown.
     */
    override fun toKeyCodeBack(callback: AppBaseFragment.BackCallback?) {
        if (requireActivity().isFinishing) return

        if (BxVideoAdHelper.getInstance()?.isFullScreen == true) {
            val commonHolder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            if (null != commonHolder) {
                if (commonHolder is BxVideoWeatherItemHolder) {
                    commonHolder.onBackPressed()
                } else if (commonHolder is BxVideoAgricultureItemHolder) {
                    commonHolder.onBackPressed()
                }
            }
        } else {
            back(callback)
        }

    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 获取currentPageID
     */
    override fun getCurrentPageId(): String? {
        return "nation_page"
    }

    override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Inflates with the fragment's own layoutInflater and ignores the inflater and container
        // parameters. The binding kept here is the only route to views in the rest of the class.
        binding = BxActivityVideoLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        TsLog.i("initData")
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        TsLog.i("setupFragmentComponent")
    }

    override fun lazyFetchData() {
        TsLog.i("lazyFetchData")
        // All view setup is deferred to the lazy fetch, so the adapter, calculator and helpers
        // stay null until it runs.
        initView()
    }

    override fun setupView(view: View?) {
        TsLog.i("setupView")
    }

    override fun setData(data: Any?) {
        TsLog.i("setData")
    }

    /**
     * The order matters. The control helper needs the binding. initRecyclerView creates the
     * adapter and calculator that initListener and the callbacks use. initObserver needs the
     * ViewModel created above it. autoRefresh comes last so the refresh listener is already set.
     */
    private fun initView() {
        setStatusBar()
        mVideoViewModel = ViewModelProvider(this).get(BxVideoViewModel::class.java)
        mControlHelper = BxVideoControlHelper(activity, binding!!)
        mControlHelper?.setControlListener(mControlListener)

        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        initObserver()
        // Puts the layout into refreshing, which reaches onRefresh. onRefresh clears needLoadAd,
        // so this first load shows no insert ad unless a retry or initCurrentData sets the flag
        // again.
        binding?.refreshLayout?.autoRefresh()

    }

    private fun initStatusView() {
        // Both retry paths reload and ask for the insert ad. The loading state is shown until the
        // first response arrives.
        EmptyStatusManager.getInstance().init(requireActivity(), binding?.networkErrorView,object : StatusViewListener {
            override fun clickErrorRetry() {
                requestData()
                needLoadAd = true

            }

            override fun clickEmptyRetry() {
                requestData()
                needLoadAd = true
            }
        })
        EmptyStatusManager.getInstance().setLoadingVisible(true,binding?.networkErrorView)
    }

    private fun initRecyclerView() {
        // The calculator below casts the layout manager to LinearLayoutManager, so
        // initLayoutManager must install one.
        binding?.recyclerView?.initLayoutManager(requireActivity())
        binding?.recyclerView?.setEnableListener(object : ParentRecyclerView.EnableListener {
            //返回当前的子RecyclerView
            override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                return mVideoAdapter?.getCurrentChildRecyclerView()
            }
        })
        // Keeps up to five off-screen rows without rebinding them, which raises the chance that
        // findViewHolderForAdapterPosition still finds nearby holders.
        binding?.recyclerView?.setItemViewCacheSize(5)

        mVideoAdapter = BxVideoAdapter(
            requireActivity(),
            mList
        )
        mVideoAdapter?.setVideoCallback(this)
        binding?.recyclerView?.adapter = mVideoAdapter
        mCalculator = ActiveItemCalculator(
            LayoutManagerScrollHelper((binding?.recyclerView?.layoutManager as LinearLayoutManager),
                binding?.recyclerView), this
        )
    }

    private fun initSmartRefresh() {
        binding?.classicsHeader?.setTitleColor(R.color.app_theme_card_color)
        binding?.classicsHeader?.setDotColor(R.color.app_theme_card_color)
        binding?.classicsHeader?.setIsNeedSuccessLogo(false)
        // Nested scroll is enabled so the refresh header works with the nested recycler setup.
        binding?.refreshLayout!!.setEnableNestedScroll(true)
        binding?.refreshLayout!!.setOnRefreshListener(this)
    }

    private fun initListener() {
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            // Runs on every scroll step. It sets the news flag when the last visible row has view
            // type 3. While the first visible row has view type 3, it turns the news background on
            // and asks the feedback service to show its permission dialog; otherwise the
            // background is turned off.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
                // is visible, for example while the list is empty.
                if (firstPosition < 0) {
                    return
                }
                if(mVideoAdapter == null) {
                    return
                }
                val itemViewTypeTop = mVideoAdapter!!.getItemViewType(firstPosition)
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                val itemViewTypeBottom = mVideoAdapter!!.getItemViewType(lastPosition)
                ARouter.getInstance().navigation(BxNewsServerDelegate::class.java)
                    .setFlag("news_video_flag", 3 == itemViewTypeBottom)
                if (itemViewTypeTop == 3) {
                    mVideoAdapter!!.setNewsBackground(true)
                    ARouter.getInstance().navigation(BxFeedbackService::class.java)
                        ?.showPermissionDialog(requireActivity())
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }
        })
        binding?.refreshRelativeLayout?.setOnClickListener(this)
        binding?.backButton?.setOnClickListener(this)

    }

    private fun initObserver() {
        // A null list means the request failed. The refresh is finished as failed, and the error
        // view appears only when the adapter is empty, so content already shown stays visible.
        mVideoViewModel?.responseData?.observe(this
        ) { datas: List<CommItemBean>? ->
            Log.w("dkkk", "video data = " + datas?.toString())
            if(datas == null) {
                complete(false)
                if (mVideoAdapter != null) {
                    if (mVideoAdapter!!.itemCount <= 0) {
                        EmptyStatusManager.getInstance().setLoadingVisible(false, binding?.networkErrorView)
                        EmptyStatusManager.getInstance().setErrorVisible(true, binding?.networkErrorView)
                    }
                }
                return@observe
            }
            // On success, the error view is hidden and the whole list is swapped.
            EmptyStatusManager.getInstance().setErrorVisible(false, binding?.networkErrorView)

            mList = datas
            mVideoAdapter?.replace(mList)
            complete(true)

            if(needLoadAd){
                loadAd()
            }

            // The calculator reset is deferred by 50 ms so the rows from the replaced list have a
            // chance to be laid out before the active row is recomputed.
            mHandler?.postDelayed({
                reset()
            }, 50)


        }
    }

    /**
     * Shows the insert ad. When the ad flow hands control back through onNextOption, the holder at
     * mCurPosition starts playing, if it is bound.
     */
    private fun loadAd() {
        BxVideoAdHelper.getInstance()?.loadInsertAd(requireActivity(),
            "bx_video_insert",
            "即将为您呈现精彩内容",
            "全国天气预报视频",
            false,
            object : BxVideoAdCallback {
                override fun onNextOption() {
                    val commonHolder =
                        binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
                    if (null != commonHolder) {
                        if (commonHolder is BxVideoBaseItemHolder<*>) {
                            commonHolder.playVideo()
                        }
                    }
                }

            })
    }

    /**
     * Without network, a toast is shown and the refresh finishes as failed, whatever isScucess
     * says. With network, refreshing is re-enabled and finished with the given result.
     */
    private fun complete(isScucess: Boolean) {
        val isNetworkAvailable = BxVideoUtils.isNetworkAvailable(requireActivity())
        if (!isNetworkAvailable) {
            TsToastUtils.setToastStrShortCenter(resources.getString(R.string.comm_network_error_tips))
            binding?.refreshLayout?.finishRefresh(false)
        } else {
            binding?.refreshLayout?.setEnableRefresh(true)
            binding?.refreshLayout?.finishRefresh(isScucess)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
        // needLoadAd is cleared after requestData is called. A pull refresh therefore never shows
        // the insert ad for its own response.
        needLoadAd = false
    }

    override fun onClick(v: View?) {
        // The refresh button starts a refresh and scrolls back to the first row. The back button
        // goes through the activity's back handling.
        if (v?.id == binding?.refreshRelativeLayout?.id) {
            binding?.refreshLayout?.autoRefresh()
            binding?.recyclerView?.smoothScrollToPosition(0)
        } else if (v?.id == binding?.backButton?.id) {
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onViewPageEnd in onPause. Only the holder last made active is resumed.
        BxXtStatistic.onViewPageStart("page_start_nation_page")
        //记录当前page_id
        BxXtPageId.instance.setPageId("nation_page")

        if (null != mCommonHolder && mCommonHolder is BxVideoBaseItemHolder<*>) {
            (mCommonHolder as BxVideoBaseItemHolder<*>).onResume()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setStatusBar() {
        // The placeholder takes the status-bar height so the content starts below the bar. The
        // cast requires the placeholder's parent to give it MarginLayoutParams.
        val layoutParams = binding?.placeholderLayout?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(requireActivity())
        binding?.placeholderLayout?.layoutParams = layoutParams
        StatusBarUtil.setLightMode(activity!!)
    }

    override fun onPause() {
        super.onPause()
        BxXtStatistic.onViewPageEnd("page_end_nation_page", "")

        if (null != mCommonHolder && mCommonHolder is BxVideoBaseItemHolder<*>) {
            (mCommonHolder as BxVideoBaseItemHolder<*>).onPause()
        }
    }

    private fun reset() {
        mCalculator?.reset()
    }

    /**
     * Without network, a toast is shown. If the adapter exists, the no-network view is shown only
     * when the adapter is empty, and the refresh finishes as failed. With network, the no-network
     * view is hidden and the ViewModel fetch starts; the result arrives through the responseData
     * observer.
     */
    private fun requestData() {
        if (!BxVideoUtils.isNetworkAvailable(requireActivity())) {
            TsToastUtils.setToastStrShortCenter(
                resources.getString(R.string.comm_network_error_tips)
            )
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.itemCount <= 0) {
                    EmptyStatusManager.getInstance().setNoNetworkVisible(true, binding?.networkErrorView)
                }
                binding?.refreshLayout?.finishRefresh(false)
            }
        } else {
            EmptyStatusManager.getInstance().setNoNetworkVisible(false, binding?.networkErrorView)
            mVideoViewModel?.requestData(requireActivity())
        }
    }

    /**
     * The adapter settings and the fetch all use safe calls. Before initView has created the
     * adapter and ViewModel, they are skipped. needLoadAd is set so the response shows the insert
     * ad.
     */
    override fun initCurrentData(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        StatusBarUtil.setLightMode(requireActivity())
        mVideoAdapter?.setPublishDate(videoPublishDate)
        mVideoAdapter?.setVideoId(videoId)
        mVideoAdapter?.setAutoPlay(videoAutoPlay)

        needLoadAd = true
        requestData()
    }

    override fun onVideoSeekChanged(progress: Int) {
        // Statistics depend on the holder type: weather holders report through videoPlayClick and
        // agriculture holders through farmingPlayClick. Other holders, or an unbound row, send
        // nothing.
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != commonHolder) {
            if (commonHolder is BxVideoWeatherItemHolder) {
                BxXtStatisticHelper.videoPlayClick("video_page", "调整进度")
            } else if (commonHolder is BxVideoAgricultureItemHolder) {
                BxXtStatisticHelper.farmingPlayClick("video_page", "调整进度")
            }
        }
    }

    override fun onFullVideoSeekChanged(progress: Int) {
        BxXtStatisticHelper.operationClick("full_page", "调整进度")
    }

    override fun onEnterFullClick(v: View?) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != commonHolder) {
            if (commonHolder is BxVideoWeatherItemHolder) {
                BxXtStatisticHelper.videoPlayClick("video_page", "全屏")
            } else if (commonHolder is BxVideoAgricultureItemHolder) {
                BxXtStatisticHelper.farmingPlayClick("video_page", "全屏")
            }
        }
    }

    /**
     * isFullScreen is read by toKeyCodeBack. The bottom control bar is hidden on entering full
     * screen and shown again on quitting it.
     */
    override fun onEnterFull() {
        binding?.includeBottomCtrl?.rootLayout?.visibility = View.GONE
        BxVideoAdHelper.getInstance()?.isFullScreen = true
        // Starts the full-page statistics session, which onQuitFull ends.
        BxXtStatistic.onViewPageStart("page_start_full_page")
    }

    override fun onFullBackClick(v: View?) {
        BxXtStatisticHelper.fullPageClick("返回按钮返回")
    }

    override fun onQuitFullClick(v: View?) {
        BxXtStatisticHelper.operationClick("full_page", "退出全屏")
    }

    override fun onQuitFull() {
        binding?.includeBottomCtrl?.rootLayout?.visibility = View.VISIBLE
        BxVideoAdHelper.getInstance()?.isFullScreen = false
        BxXtStatistic.onViewPageEnd("page_end_full_page", "")
    }

    override fun onFrameClick(v: View?) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != commonHolder) {
            if (commonHolder is BxVideoWeatherItemHolder) {
                BxXtStatisticHelper.videoPlayClick("video_page", "点击视频画面")
            } else if (commonHolder is BxVideoAgricultureItemHolder) {
                BxXtStatisticHelper.farmingPlayClick("video_page", "点击视频画面")
            }
        }
    }

    override fun onFullFrameClick(v: View?) {
        BxXtStatisticHelper.fullPageClick("点击视频画面")
    }

    /**
     * Used for repeat mode. When checkAd reports that an ad is due, the video replays only after
     * the ad flow calls onNextOption; otherwise it replays at once.
     */
    fun checkAdPlay(holder: BxVideoBaseItemHolder<*>?) {
        if (BxVideoAdHelper.getInstance()?.checkAd() == true) {
            BxVideoAdHelper.getInstance()?.requestAd(requireActivity(), "全国天气预报视频",
                object : BxVideoAdCallback {
                    override fun onNextOption() {
                        holder?.onPlayVideo()
                    }

                })
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * When an ad is due and the holder has another inner video (a non-null layer), the ad runs
     * first and then onNextVideo plays it. With no layer, agriculture holders stop here, and other
     * holders move on to row position + 1. When no ad is due, a layer plays at once, and otherwise
     * every holder type moves to the next row.
     */
    private fun checkAdNext(holder: BxVideoBaseItemHolder<*>, position: Int) {
        if (BxVideoAdHelper.getInstance()?.checkAd() == true) {
            val layer = holder.hasNext()
            if(layer != null){
                BxVideoAdHelper.getInstance()?.requestAd(requireActivity(), layer.adDesc,
                    object : BxVideoAdCallback {
                        override fun onNextOption() {
                            holder.onNextVideo()
                        }

                    })
            }else{
                if (holder is BxVideoAgricultureItemHolder) {
                    return
                }
                val next = position + 1
                // Smooth scroll to the next row, then play it 50 ms later so the scroll can bind
                // its holder. For example, at position 4 with no layer left, the list scrolls to 5
                // and playNextWeather(5) runs with isReset true. If row 5 is still unbound then,
                // the mCommonHolder fallback is used.
                binding?.recyclerView?.smoothScrollToPosition(next)
                mHandler?.postDelayed(
                    {
                        playNextWeather(next, isLoop = false)
                    },
                    50L)
            }
        } else {
            val layer = holder.hasNext()
            if(layer != null){
                holder.onNextVideo()
            }else{
                val next = position + 1
                binding?.recyclerView?.smoothScrollToPosition(next)
                mHandler?.postDelayed(
                    {
                        playNextWeather(next, isLoop = false)
                    },
                    50L)
            }

        }
    }

    /**
     * When an ad is due, hasPreview is only queried, and onPreVideo runs after the ad. When no ad
     * is due, onPreVideo is called directly, and only a false result moves to the previous row.
     * Backward moves use an instant scrollToPosition and an undelayed post, unlike the 50 ms
     * smooth scroll used forward.
     */
    private fun checkAdPreview(holder: BxVideoBaseItemHolder<*>, position: Int) {
        if (BxVideoAdHelper.getInstance()?.checkAd() == true) {
            val isSuccess = holder.hasPreview()
            if(isSuccess != null){
                BxVideoAdHelper.getInstance()?.requestAd(requireActivity(), isSuccess.adDesc,
                    object : BxVideoAdCallback {
                        override fun onNextOption() {
                            holder.onPreVideo()
                        }

                    })
            }else{
                val next = position - 1
                binding?.recyclerView?.scrollToPosition(next)
                mHandler?.post {
                    playPreWeather(next)
                }
            }
        } else {
            val isSuccess = holder.onPreVideo()
            if (isSuccess == false) {
                val next = position - 1
                binding?.recyclerView?.scrollToPosition(next)
                mHandler?.post {
                    playPreWeather(next)
                }
            }
        }
    }

    /**
     * For a video holder, the video is reset first when isReset is true. It is then replayed
     * through checkAdPlay when isLoop is true, or advanced through checkAdNext otherwise. An ad
     * row (CommItemAdHolder) is skipped by scrolling to position + 1 and retrying after 50 ms with
     * the default flags.
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (null != commonHolder) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                if (isReset) {
                    commonHolder.onResetNextVideo()
                }
                if (isLoop) {
                    checkAdPlay(commonHolder)
                } else {
                    checkAdNext(commonHolder, position)
                }
            } else if (commonHolder is CommItemAdHolder) {
                val next = position + 1
                binding?.recyclerView?.smoothScrollToPosition(next)
                mHandler?.postDelayed({ playNextWeather(next) }, 50)
            }
        } else {
            // When the row is not bound, the same rules apply to mCommonHolder. The original
            // position is still passed on, so the next row is computed from it.
            if (null != mCommonHolder) {
                if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                    if (isReset) {
                        (mCommonHolder as BxVideoBaseItemHolder<*>).onResetNextVideo()
                    }
                    if (isLoop) {
                        checkAdPlay((mCommonHolder as BxVideoBaseItemHolder<*>))
                    } else {
                        checkAdNext((mCommonHolder as BxVideoBaseItemHolder<*>), position)
                    }
                } else if (mCommonHolder is CommItemAdHolder) {
                    val next = position + 1
                    binding?.recyclerView?.smoothScrollToPosition(next)
                    mHandler?.postDelayed({ playNextWeather(next) }, 50)
                }
            }
        }
    }

    /**
     * Mirror of playNextWeather that walks backwards. Ad rows are skipped to position - 1 with an
     * instant scroll, and the retry runs after 50 ms.
     */
    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (null != commonHolder) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                if (isReset) {
                    commonHolder.onResetPreVideo()
                }
                if (isLoop) {
                    checkAdPlay(commonHolder)
                } else {
                    checkAdPreview(commonHolder, position)
                }
            } else if (commonHolder is CommItemAdHolder) {
                val next = position - 1
                binding?.recyclerView?.scrollToPosition(next)
                mHandler?.postDelayed(
                    {
                        playPreWeather(next)
                    },
                    50L)
            }
        } else {
            if (null != mCommonHolder) {
                if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                    if (isReset) {
                        (mCommonHolder as BxVideoBaseItemHolder<*>).onResetPreVideo()
                    }
                    if (isLoop) {
                        checkAdPlay((mCommonHolder as BxVideoBaseItemHolder<*>))
                    } else {
                        checkAdPreview((mCommonHolder as BxVideoBaseItemHolder<*>), position)
                    }
                } else if (mCommonHolder is CommItemAdHolder) {
                    val next = position - 1
                    binding?.recyclerView?.scrollToPosition(next)
                    mHandler?.postDelayed(
                        {
                            playPreWeather(next)
                        },
                        50L)
                }
            }
        }
    }

    override fun onVoiceSeek(curProcess: Int) {
        BxXtStatisticHelper.operationClick("full_page", "调整音量")
        // The volume change is applied by the control helper. This fragment only logs it.
        mControlHelper?.voiceSeek(curProcess)
    }

    override fun onOrderClick(view: View?, tips: View?) {
        // The order-mode click is handled entirely by the control helper.
        mControlHelper?.clickOrder(view, tips)
    }

    override fun onDefinitionClick(v: View?) {
        ToastUtils.setToastStrShort("即将推出更高清画质")
        BxXtStatisticHelper.operationClick("full_page", "点击切换画质按钮")
    }

    override fun onFullBackPressed() {
        BxXtStatisticHelper.fullPageClick("物理键返回")
    }

    override fun onPlayOrPauseClick(v: View?) {
        // Playing state is read at click time. The logged label names the action the click
        // performs, and only weather and agriculture holders are logged.
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != commonHolder) {
            if (commonHolder is BxVideoWeatherItemHolder) {
                BxXtStatisticHelper.videoPlayClick(
                    "video_page",
                    if (commonHolder.isPlaying()) {
                        "暂停"
                    } else {
                        "播放"
                    }
                )
            } else if (commonHolder is BxVideoAgricultureItemHolder) {
                BxXtStatisticHelper.farmingPlayClick(
                    "video_page",
                    if (commonHolder.isPlaying()) {
                        "暂停"
                    } else {
                        "播放"
                    }
                )
            }
        }
    }

    override fun onFullPlayOrPauseClick(v: View?) {
        // Unlike onPlayOrPauseClick, any video holder type is logged here, under the full-page
        // statistics.
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
        if (null != commonHolder) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                BxXtStatisticHelper.operationClick(
                    "full_page",
                    if (commonHolder.isPlaying()) {
                        "暂停"
                    } else {
                        "播放"
                    }
                )
            }
        }
    }

    override fun onPlayStatus(position: Int, status: Int, bean: BxVideoBean?) {
        Log.w("dkk", "播放状态： $status")
        // STATE_NORMAL, STATE_PAUSE, STATE_AUTO_COMPLETE and STATE_ERROR pass false to updateUI;
        // every other status passes true.
        if (status == BxQSVideoViewHelp.STATE_NORMAL
            || status == BxQSVideoViewHelp.STATE_PAUSE
            || status == BxQSVideoViewHelp.STATE_AUTO_COMPLETE
            || status == BxQSVideoViewHelp.STATE_ERROR) {
            mControlHelper?.updateUI(false,bean)
        } else {
            mControlHelper?.updateUI(true,bean)
        }
    }

    override fun onPlayComplete(position: Int) {
        Log.w("dkkk", "--->>> 播放完成：$position")
        // isReset is false, so the finished video is not reset before stepping. For example, with
        // playType 1 the call is playNextWeather(3, false, true), which replays row 3 through
        // checkAdPlay; with playType 2, checkAdNext moves to the next video or row.
        playNextWeather(position, false, playType == 1)
    }

    override fun onStatisticResume(page: String?, content: String?) {
        // Sets fields on the shared VIDEO_TAB instance, so the page and content stay on it until
        // the next assignment.
        val item: BxXtMainTabItem = BxXtMainTabItem.VIDEO_TAB
        item.pageId = page
        item.elementContent = content
        BxXtStatisticHelper.tabClick(item)
    }

    override fun onClickTabForMore() {
        val linearLayoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager?
        if (linearLayoutManager != null) {
            // Scrolls to the last visible row, which brings a partly visible bottom row fully into
            // view.
            val lastItem: Int = linearLayoutManager.findLastVisibleItemPosition()
            binding?.recyclerView?.smoothScrollToPosition(lastItem)
        }
    }

    override fun onFeedback() {
        BxXtStatisticHelper.operationClick("full_page", "反馈")
        mControlHelper?.feedback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The control helper is released with the view, since it was built on this binding.
        mControlHelper?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases and destroys the active player on destroy. onStop only releases it.
        mVideoView?.release()
        mVideoView?.destroy()
    }

    override fun onStop() {
        super.onStop()
        mVideoView?.release()
    }

    fun setTabBottomMargin(viewGroup: ViewGroup) {
        // The cast requires the parent to give the group MarginLayoutParams. The bottom margin is
        // the common one when AppConfigMgr.switchNewsVideo is on, and the dp_134 dimension
        // otherwise; the other margins are set to zero.
        val layoutParams = viewGroup.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val commonMargin = requireActivity().resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()
        val largeMargin = requireActivity().resources.getDimension(R.dimen.dp_134).toInt()
        // 开启资讯视频时使用通用的底部间距
        if (AppConfigMgr.switchNewsVideo) {
            layoutParams.setMargins(0, 0, 0, commonMargin)
        } else {
            layoutParams.setMargins(0, 0, 0, largeMargin)
        }
        viewGroup.layoutParams = layoutParams
    }
}

/*
 * Runs a vertical feed of video rows: BxVideoViewModel loads a list of CommItemBean,
 * BxVideoAdapter shows it, and ActiveItemCalculator reports which row is active as the user
 * scrolls. activeOnScrolled stores that row's position, video view and holder in mCurPosition,
 * mVideoView and mCommonHolder. The control listener, the lifecycle hooks and the next/previous
 * logic read these fields to reach the current BxVideoBaseItemHolder, using mCommonHolder when the
 * row is no longer laid out. Moving to the next or previous video either steps inside one holder,
 * sometimes after an ad from BxVideoAdHelper, or scrolls to the neighbouring row and retries
 * shortly after. Pull-to-refresh and the retry buttons call requestData, and the responseData
 * observer ends the refresh.
 */
package com.module.video.activity

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import activeitem.ActiveItemCalculator
import activeitem.ActiveItemListener
import activeitem.LayoutManagerScrollHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.EmptyStatusManager
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.helper.BxXtStatisticHelper
import com.component.videoplayer.BxQSVideoViewHelp
import com.component.videoplayer.BxXtQSVideoView
import com.zalrilor.libary.utils.TsToastUtils
import com.jess.arms.utils.ToastUtils
import com.module.video.adapter.BxVideoAdapter
import com.module.video.core.holder.BxVideoAgricultureItemHolder
import com.module.video.core.holder.BxVideoBaseItemHolder
import com.module.video.core.holder.BxVideoWeatherItemHolder
import com.module.video.databinding.BxActivityVideoLayoutBinding
import com.module.video.helper.BxVideoAdHelper
import com.module.video.helper.BxVideoControlHelper
import com.module.video.listener.BxControlListener
import com.module.video.listener.BxVideoAdCallback
import com.module.video.listener.BxVideoCallback
import com.module.video.utils.BxVideoUtils
import com.module.video.vm.BxVideoViewModel
import com.service.news.BxNewsServerDelegate
import com.service.video.BxFeedbackService
import com.service.video.bean.BxVideoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.callback.PullRefreshListener
import video.VideoCallbacks

/**
 * Acts as the refresh callback, the active-item listener for ActiveItemCalculator, the video
 * callback handed to the adapter, and the click handler for the header buttons.
 */
class BxVideoActivity : BaseBusinessActivity<BxActivityVideoLayoutBinding>(),
    PullRefreshListener, ActiveItemListener, BxVideoCallback, View.OnClickListener {

    var mVideoViewModel: BxVideoViewModel? = null
    var mVideoAdapter: BxVideoAdapter? = null
    var mCalculator: ActiveItemCalculator? = null
    var mControlHelper: BxVideoControlHelper? = null
    private var mContext: FragmentActivity? = null
    /**
     * Starts empty and is the list the adapter is built with; each non-null response replaces it.
     */
    private var mList: List<CommItemBean> = ArrayList()

    /**
     * Read once from the intent in initIntent and passed to the adapter in initRecyclerView,
     * together with mVideoId and mAutoPlay; later changes to these fields do not reach the
     * adapter.
     */
    var mPublishDate: String? = null

    /**
     * 视频Id
     */
    var mVideoId: String? = null

    /**
     * 是否进入自动播放
     */
    var mAutoPlay = false

    /**
     * 播放类型 1：重复播放，2：顺序播放 默认顺播
     */
    var playType = 2

    /**
     * Set only in activeOnScrolled, and only when the active row contains a BxXtQSVideoView. It is
     * released in onStop and onDestroy, and deactivate uses it when it gets no view.
     */
    var mVideoView: BxXtQSVideoView? = null
    /**
     * The holder found at the last active position. Most controls fall back to it when
     * findViewHolderForAdapterPosition returns null because that row is no longer laid out.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null
    /**
     * Adapter position of the active video row. It starts at 0 and is updated only when the active
     * row contains a video view.
     */
    var mCurPosition: Int = 0

    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread; it carries the 50 ms retries after scrolling and the calculator reset.
     */
    var mHandler: Handler? = Handler()

    /**
     * 播放控制方法回调处理
     */
    private var mControlListener = object : BxControlListener {
        // Passes isReset = false, so the holder's onResetNextVideo is skipped; isLoop keeps its
        // default false, so the move goes through checkAdNext.
        override fun ctlNext() {
            BxXtStatisticHelper.operationClick("video_page", "下一个")
            val commonHolder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (commonHolder != null) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    // The holder's layoutPosition is passed on rather than mCurPosition, so later
                    // row steps count from where the row is actually laid out.
                    playNextWeather((commonHolder as BxVideoBaseItemHolder<*>).layoutPosition, false)
                }
            } else {
                if (mCommonHolder != null) {
                    if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                        playNextWeather((mCommonHolder as BxVideoBaseItemHolder<*>).layoutPosition, false)
                    }
                }
            }
        }

        // Mirrors ctlNext: no reset, no loop, and the move goes through checkAdPreview.
        override fun ctlPre() {
            BxXtStatisticHelper.operationClick("video_page", "上一个")
            val commonHolder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (commonHolder != null) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    playPreWeather((commonHolder as BxVideoBaseItemHolder<*>).layoutPosition, false)
                }
            } else {
                if (mCommonHolder != null) {
                    if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                        playPreWeather((mCommonHolder as BxVideoBaseItemHolder<*>).layoutPosition, false)
                    }
                }
            }
        }

        // fromUser = false toggles playback without recording a click.
        override fun ctlPlayOrPause(fromUser: Boolean) {
            val commonHolder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w("dkkk", "--->>> commonHolder = $commonHolder")
            if (commonHolder != null) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    if (fromUser) {
                        // isPlaying is read before the toggle, so the label names the action
                        // taken: a playing video records the pause label.
                        BxXtStatisticHelper.operationClick(
                            "video_page",
                            if ((commonHolder as BxVideoBaseItemHolder<*>).isPlaying()) "暂停" else "播放"
                        )
                    }
                    (commonHolder as BxVideoBaseItemHolder<*>).onPlayOrPause()
                }
            } else {
                if (mCommonHolder != null) {
                    if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                        if (fromUser) {
                            BxXtStatisticHelper.operationClick(
                                "video_page",
                                if ((mCommonHolder as BxVideoBaseItemHolder<*>).isPlaying()) "暂停" else "播放"
                            )
                        }
                        (mCommonHolder as BxVideoBaseItemHolder<*>).onPlayOrPause()
                    }
                }
            }
        }

        // The fallback holder is read only when the lookup returns null. A row that is laid out
        // but is not a video holder yields false.
        override fun ctlGetIsPlaying(): Boolean? {
            val commonHolder =
                binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
            if (commonHolder != null) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    return (commonHolder as BxVideoBaseItemHolder<*>).isPlaying()
                }
            } else {
                if (mCommonHolder != null) {
                    if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                        return (mCommonHolder as BxVideoBaseItemHolder<*>).isPlaying()
                    }
                }
            }
            return false
        }

        // No mCommonHolder fallback here or in updatePlaytypeUI, so nothing updates while the
        // active row is not laid out.
        override fun onUpdateVoiceSeekbar(context: Context) {
            val commonHolder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            if (commonHolder != null) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    (commonHolder as BxVideoBaseItemHolder<*>).onUpdateVoiceSeekbar()
                }
            }
        }

        override fun updatePlaytypeUI(playType: Boolean) {
            val commonHolder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition)
            if (commonHolder != null) {
                if (commonHolder is BxVideoBaseItemHolder<*>) {
                    (commonHolder as BxVideoBaseItemHolder<*>).updatePlaytypeUI(playType)
                }
            }
        }

        // Toggles between the two modes. For example, with playType 2, beRepeat is false, so
        // playType becomes 1 and both UIs receive true; pressing again restores 2 and sends false.
        override fun ctlPlayStatus(view: View?, tips: View?) {
            var beRepeat = playType == 1
            // The order button inside the full-screen controls has the id ll_order_desc, so clicks
            // there are counted under the full-screen page.
            val pageId = if (view?.id == R.id.ll_order_desc) {
                "full_page"
            } else {
                "video_page"
            }
            if (!beRepeat) {
                BxXtStatisticHelper.operationClick(pageId, "切换模式为重复模式")
                ToastUtils.setToastStrShort("已为您切换到重复播放")
                playType = 1
                mControlHelper?.updatePlaytypeUI(!beRepeat)
                // Calls this listener's own updatePlaytypeUI, which updates the active holder; the
                // line before updates the helper's controls.
                updatePlaytypeUI(!beRepeat)
            } else {
                BxXtStatisticHelper.operationClick(pageId, "切换模式为顺序播放")
                ToastUtils.setToastStrShort("已为您切换到顺序播放")
                playType = 2
                mControlHelper?.updatePlaytypeUI(!beRepeat)
                updatePlaytypeUI(!beRepeat)
            }
        }
    }

    /**
     * Order matters. initIntent must run before initRecyclerView, which hands the intent values to
     * the adapter. initObserver needs mVideoAdapter. refreshLayout.autoRefresh() runs last, after
     * initSmartRefresh has given the refresh layout this activity.
     */
    override fun initView() {
        setStatus()
        // Scoped to this activity, so the view model and its responseData survive configuration
        // changes.
        mVideoViewModel = ViewModelProvider(this).get(BxVideoViewModel::class.java)
        mControlHelper = BxVideoControlHelper(this, binding)
        mControlHelper?.setControlListener(mControlListener)
        mContext = this
        initIntent()
        // Binds the retry callbacks and shows the loading state before any data is requested.
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        initObserver()
        // autoRefresh makes the refresh layout call onRefresh, which calls requestData.
        binding.refreshLayout.autoRefresh()
    }

    private fun setStatus() {
        // Paints the status bar with the theme background colour; the 0 is the alpha argument
        // passed to StatusBarUtil.
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, false)
    }

    /**
     * 初始化状态页面
     */
    private fun initStatusView() {
        // The empty and error views retry the same way, through requestData, which also checks the
        // network again.
        EmptyStatusManager.getInstance()
            .bindStatusView(this, binding.networkErrorView, object : StatusViewListener {
                override fun clickEmptyRetry() {
                    requestData()
                }

                override fun clickErrorRetry() {
                    requestData()
                }
            })
        EmptyStatusManager.getInstance().setLoadingVisible(true, binding.networkErrorView)
    }

    private fun initIntent() {
        val intent = intent
        // Missing extras leave the two strings null and mAutoPlay false.
        intent?.let {
            mPublishDate = it.getStringExtra("Key_Video_PublishDate")
            mVideoId = it.getStringExtra("Key_Video_Id")
            mAutoPlay = it.getBooleanExtra("Key_Video_AutoPlay", false)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        // ParentRecyclerView asks this listener for the adapter's current child list, so nested
        // scrolling can hand off to it.
        binding.recyclerView.setEnableListener(object : ParentRecyclerView.EnableListener {
            override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                return mVideoAdapter?.getCurrentChildRecyclerView()
            }
        })
        // Keeps up to five off-screen rows attached to the cache, so holders for nearby rows are
        // not rebuilt on every short scroll.
        binding.recyclerView.setItemViewCacheSize(5)
        // The adapter gets the empty initial list, and the observer fills it later through
        // replace.
        mVideoAdapter = BxVideoAdapter(this, mList)
        mVideoAdapter?.setVideoCallback(this)
        mVideoAdapter?.let { it.setPublishDate(mPublishDate) }
        mVideoAdapter?.let { it.setVideoId(mVideoId) }
        mVideoAdapter?.let { it.setAutoPlay(mAutoPlay) }
        binding.recyclerView.setAdapter(mVideoAdapter)
        // The cast relies on initLayoutManager having installed a LinearLayoutManager.
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The calculator uses the layout manager's positions to pick the active row and reports
        // changes back through activeOnScrolled and deactivate.
        mCalculator =
            ActiveItemCalculator(LayoutManagerScrollHelper(linearLayoutManager, binding.recyclerView), this)
    }

    private fun initSmartRefresh() {
        binding.classicsHeader?.setTitleColor(R.color.app_theme_text_color_40)
        binding.classicsHeader?.setDotColor(R.color.app_theme_text_color_40)
        binding.classicsHeader?.setIsNeedSuccessLogo(false)
        // Nested scrolling lets the refresh header take part in scrolls started by the nested
        // lists.
        binding.refreshLayout.setEnableNestedScroll(true)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * When offline it shows a toast. If the adapter exists it shows the error view only when the
     * list is empty, and ends the refresh as failed. Otherwise it hides the error view and asks
     * the view model to load; the result arrives through responseData.
     */
    private fun requestData() {
        val isNetworkAvailable = BxVideoUtils.isNetworkAvailable(this)
        if (!isNetworkAvailable) {
            TsToastUtils.setToastStrShortCenter(this.resources.getString(R.string.comm_network_error_tips))
            if (mVideoAdapter != null) {
                if ((mVideoAdapter?.itemCount ?: 0) <= 0) {
                    EmptyStatusManager.getInstance().setErrorVisible(true, binding.networkErrorView)
                }
                binding?.refreshLayout?.finishRefresh(false)
            }
            return
        }
        EmptyStatusManager.getInstance().setErrorVisible(false, binding.networkErrorView)
        mVideoViewModel?.requestData(this)
    }

    private fun initObserver() {
        // A null value keeps the current rows and shows the empty view only when nothing is
        // displayed. A list replaces the rows, loads the insert ad and ends the refresh; then, 50
        // ms later, the calculator resets so it picks the active row from the new layout.
        mVideoViewModel?.responseData?.observe(this) {
            Log.w("dkkk", "video data = " + it?.toString())
            if (it == null) {
                complete(false)
                if (mVideoAdapter != null && mVideoAdapter!!.itemCount <= 0) {
                    EmptyStatusManager.getInstance().setLoadingVisible(false, binding.networkErrorView)
                    EmptyStatusManager.getInstance().setEmptyVisible(true, binding.networkErrorView)
                }
                return@observe
            }
            EmptyStatusManager.getInstance().setEmptyVisible(false, binding.networkErrorView)
            mList = it
            mVideoAdapter?.replace(it)
            loadAd()
            complete(true)
            mHandler?.postDelayed({ reset() }, 50)
        }
    }

    private fun initListener() {
        binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var newState = 0

            // The stored state is kept on this listener object only.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition gives a negative value (NO_POSITION) while no row
                // is laid out.
                if (firstVisiblePosition < 0) {
                    return
                }
                if (mVideoAdapter == null) {
                    return
                }
                val firstVisibleType = mVideoAdapter!!.getItemViewType(firstVisiblePosition)

                var lastVisibleType = mVideoAdapter!!.getItemViewType(layoutManager.findLastVisibleItemPosition())

                val newsService = ARouter.getInstance().navigation(BxNewsServerDelegate::class.java)
                // Tells the news service whether the last visible row has view type 3.
                newsService.setNewsVideoFlag("news_video_flag", 3 == lastVisibleType)

                // While a type-3 row is the first visible row, each scroll callback sets the news
                // background and asks the feedback service, which may be null, to show its
                // permission dialog.
                if (firstVisibleType == 3) {
                    mVideoAdapter!!.setNewsBackground(true)

                    val feedbackService = ARouter.getInstance().navigation(BxFeedbackService::class.java)
                    feedbackService?.showPermissionDialog(this@BxVideoActivity)
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }
        })
        binding.refreshRelativeLayout?.setOnClickListener(this)
        binding.backButton?.setOnClickListener(this)
    }

    private fun reset() {
        mCalculator?.reset()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The refresh button reloads and smooth-scrolls back to the first row.
            binding.refreshRelativeLayout?.id -> {
                binding.refreshLayout?.autoRefresh()
                binding.recyclerView?.smoothScrollToPosition(0)
            }

            binding.backButton?.id -> {
                back()
            }
        }
    }

    /**
     * Swallows the menu key. A first, non-repeated back press while the activity is not finishing
     * is always consumed: in full screen it goes to the active holder, otherwise to back().
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && !this@BxVideoActivity.isFinishing) {
            if (BxVideoAdHelper.getInstance()?.isFullScreen == true) {
                // This local holder shadows the field, and there is no fallback to the stored
                // holder; when the row is not laid out, the press is consumed with no effect.
                val mCommonHolder =
                    binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
                if (mCommonHolder != null) {
                    // Only weather and agriculture holders receive the press; other row types
                    // ignore it.
                    if (mCommonHolder is BxVideoWeatherItemHolder) {
                        mCommonHolder.onBackPressed()
                    } else if (mCommonHolder is BxVideoAgricultureItemHolder) {
                        mCommonHolder.onBackPressed()
                    }
                }
            } else {
                back()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Does not finish the activity itself; it asks BxVideoAdHelper to show the exit ad for this
     * placement and leaves leaving the page to that helper.
     */
    private fun back() {
        BxVideoAdHelper.getInstance()?.loadExitAd(this, "bx_video_backinsert")
    }

    /**
     * Starts the page statistics, marks this as the current page, and resumes only the holder
     * stored by the last activation.
     */
    override fun onResume() {
        super.onResume()
        BxXtStatistic.onViewPageStart("page_start_video_page")
        BxXtPageId.instance.setPageId("video_page")
        val commonHolder = mCommonHolder
        if (commonHolder != null) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                (commonHolder as BxVideoBaseItemHolder<*>).onResume()
            }
        }
    }

    /**
     * Pairs with onResume: ends the page statistics and pauses the stored holder.
     */
    override fun onPause() {
        super.onPause()
        BxXtStatistic.onViewPageEnd("page_end_video_page", "")
        val commonHolder = mCommonHolder
        if (commonHolder != null) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                (commonHolder as BxVideoBaseItemHolder<*>).onPause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Releases only the view that was last active; other rows are released through deactivate.
        mVideoView?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the control helper, then releases and destroys the last active video view.
        mControlHelper?.release()
        mVideoView?.release()
        mVideoView?.destroy()
    }

    override fun onEnterFull() {
        // The shared isFullScreen flag set here is what onKeyDown reads to route the back key to
        // the holder.
        binding.titleRelativeLayout.visibility = View.GONE
        BxVideoAdHelper.getInstance()?.isFullScreen = true
        BxXtStatistic.onViewPageStart("page_start_full_page")
    }

    override fun onQuitFull() {
        binding.titleRelativeLayout.visibility = View.VISIBLE
        BxVideoAdHelper.getInstance()?.isFullScreen = false
        BxXtStatistic.onViewPageEnd("page_end_full_page", "")
    }

    override fun onFeedback() {
        BxXtStatisticHelper.operationClick("full_page", "反馈")
        mControlHelper?.feedback()
    }

    /**
     * 全屏点击播放或暂停
     */
    override fun onFullPlayOrPauseClick(v: View?) {
        val commonHolder = binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition)
        if (commonHolder != null) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                BxXtStatisticHelper.operationClick(
                    "full_page",
                    if ((commonHolder as BxVideoBaseItemHolder<*>).isPlaying()) "暂停" else "播放"
                )
            }
        }
    }

    /**
     * This hook and the full-screen hooks after it only record statistics.
     */
    override fun onFullVideoSeekChanged(progress: Int) {
        BxXtStatisticHelper.operationClick("full_page", "调整进度")
    }

    override fun onFullFrameClick(v: View?) {
        BxXtStatisticHelper.fullPageClick("点击视频画面")
    }

    override fun onDefinitionClick(v: View?) {
        ToastUtils.setToastStrShort("即将推出更高清画质")
        BxXtStatisticHelper.operationClick("full_page", "点击切换画质按钮")
    }

    override fun onOrderClick(view: View?, tips: View?) {
        mControlHelper?.clickOrder(view, tips)
    }

    override fun onQuitFullClick(v: View?) {
        BxXtStatisticHelper.operationClick("full_page", "退出全屏")
    }

    override fun onFullBackClick(v: View?) {
        BxXtStatisticHelper.fullPageClick("返回按钮返回")
    }

    override fun onFullBackPressed() {
        BxXtStatisticHelper.fullPageClick("物理键返回")
    }

    /**
     * 全屏调整音量
     */
    override fun onVoiceSeek(curProcess: Int) {
        BxXtStatisticHelper.operationClick("full_page", "调整音量")
        // Records the click, then passes the new volume to the control helper.
        mControlHelper?.voiceSeek(curProcess)
    }

    /**
     * The defaults reset the finished holder. In repeat mode (playType 1), isLoop replays the same
     * item through checkAdPlay; otherwise checkAdNext moves on.
     */
    override fun onPlayComplete(position: Int) {
        Log.w("dkkk", "--->>> 播放完成：$position")
        playNextWeather(position, false, playType == 1)
    }

    /**
     * This hook and the three click hooks after it only record statistics, with separate counters
     * for weather and agriculture holders. They return silently when the active row is not laid
     * out.
     */
    override fun onEnterFullClick(v: View?) {
        val commonHolder =
            binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition) ?: return
        if (commonHolder is BxVideoWeatherItemHolder) {
            BxXtStatisticHelper.videoPlayClick("video_page", "全屏")
        } else if (commonHolder is BxVideoAgricultureItemHolder) {
            BxXtStatisticHelper.farmingPlayClick("video_page", "全屏")
        }
    }


    override fun onPlayOrPauseClick(v: View?) {
        val commonHolder =
            binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition) ?: return
        if (commonHolder is BxVideoWeatherItemHolder) {
            BxXtStatisticHelper.videoPlayClick(
                "video_page",
                if (commonHolder.isPlaying()) "暂停" else "播放"
            )
        } else if (commonHolder is BxVideoAgricultureItemHolder) {
            BxXtStatisticHelper.farmingPlayClick(
                "video_page",
                if (commonHolder.isPlaying()) "暂停" else "播放"
            )
        }
    }

    override fun onFrameClick(v: View?) {
        val commonHolder =
            binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition) ?: return
        if (commonHolder is BxVideoWeatherItemHolder) {
            BxXtStatisticHelper.videoPlayClick("video_page", "点击视频画面")
        } else if (commonHolder is BxVideoAgricultureItemHolder) {
            BxXtStatisticHelper.farmingPlayClick("video_page", "点击视频画面")
        }
    }

    override fun onVideoSeekChanged(progress: Int) {
        val commonHolder =
            binding.recyclerView.findViewHolderForAdapterPosition(mCurPosition) ?: return
        if (commonHolder is BxVideoWeatherItemHolder) {
            BxXtStatisticHelper.videoPlayClick("video_page", "调整进度")
        } else if (commonHolder is BxVideoAgricultureItemHolder) {
            BxXtStatisticHelper.farmingPlayClick("video_page", "调整进度")
        }
    }

    /**
     * Normal, paused, auto-complete and error states count as not playing for the control bar; any
     * other state counts as playing.
     */
    override fun onPlayStatus(position: Int, status: Int, bean: BxVideoBean?) {
        Log.w("dkk", "播放状态： " + status)
        when (status) {
            BxQSVideoViewHelp.STATE_NORMAL, BxQSVideoViewHelp.STATE_PAUSE,
            BxQSVideoViewHelp.STATE_AUTO_COMPLETE, BxQSVideoViewHelp.STATE_ERROR -> {
                mControlHelper?.updateUI(false, bean)
            }

            else -> {
                mControlHelper?.updateUI(true, bean)
            }
        }
    }

    /**
     * 结束下拉刷新状态
     */
    private fun complete(success: Boolean) {
        val isNetworkAvailable = BxVideoUtils.isNetworkAvailable(this)
        if (!isNetworkAvailable) {
            TsToastUtils.setToastStrShortCenter(this.resources.getString(R.string.comm_network_error_tips))
            binding?.refreshLayout?.finishRefresh(false)
            return
        }
        binding?.refreshLayout?.let {
            it.setEnableRefresh(true)
            if (success) {
                it.finishRefresh(true)
            } else {
                it.finishRefresh(false)
            }
        }
    }

    /**
     * Runs after each successful load. When the ad flow calls onNextOption, the video in the row
     * at mCurPosition starts; if that row is not laid out, nothing plays.
     */
    private fun loadAd() {
        BxVideoAdHelper.getInstance()?.loadInsertAd(this,
            "bx_video_insert",
            "即将为您呈现精彩内容",
            "全国天气预报视频",
            false,
            object : BxVideoAdCallback {
                override fun onNextOption() {
                    val viewHolder =
                        binding?.recyclerView?.findViewHolderForAdapterPosition(mCurPosition) ?: return
                    if (viewHolder is BxVideoBaseItemHolder<*>) {
                        (viewHolder as BxVideoBaseItemHolder<*>).playVideo()
                    }
                }
            })
    }

    /**
     * 播放下一个
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (commonHolder != null) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                if (isReset) {
                    (commonHolder as BxVideoBaseItemHolder<*>).onResetNextVideo()
                }
                if (isLoop) {
                    checkAdPlay(commonHolder as BxVideoBaseItemHolder<*>)
                } else {
                    checkAdNext(commonHolder as BxVideoBaseItemHolder<*>, position)
                }
            } else if (commonHolder is CommItemAdHolder) {
                val pos = position + 1
                binding.recyclerView?.smoothScrollToPosition(pos)
                // The delay lets the scroll lay out the target row so the retry can find its
                // holder.
                mHandler?.postDelayed({ playNextWeather(pos) }, 50)
            }
        } else {
            if (mCommonHolder != null) {
                if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                    if (isReset) {
                        (mCommonHolder as BxVideoBaseItemHolder<*>).onResetNextVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(mCommonHolder as BxVideoBaseItemHolder<*>)
                    } else {
                        checkAdNext((mCommonHolder as BxVideoBaseItemHolder<*>), position)
                    }
                } else if (mCommonHolder is CommItemAdHolder) {
                    val pos = position + 1
                    binding.recyclerView?.smoothScrollToPosition(pos)
                    mHandler?.postDelayed({ playNextWeather(pos) }, 50)
                }
            }
        }
    }

    /**
     * 验证是否需要播放广告
     */
    private fun checkAdNext(dataHolder: BxVideoBaseItemHolder<*>, position: Int) {
        when (BxVideoAdHelper.getInstance()?.checkAd() == true) {
            true -> {
                val bean: BxVideoBean? = dataHolder.hasNext()
                if (bean != null) {
                    BxVideoAdHelper.getInstance()?.requestAd(
                        this@BxVideoActivity,
                        bean.adDesc,
                        object : BxVideoAdCallback {
                            override fun onNextOption() {
                                dataHolder.onNextVideo()
                            }
                        })
                } else {
                    /**
                     * 农事产品不播放下一个
                     */
                    if (dataHolder is BxVideoAgricultureItemHolder) {
                        return
                    }
                    val nextIndex = position + 1
                    binding.recyclerView?.smoothScrollToPosition(nextIndex)
                    mHandler?.postDelayed(
                        {
                            playNextWeather(nextIndex)
                        },
                        50
                    )
                }
            }

            false -> {
                // In this branch the agriculture holder is not stopped, so running out of items
                // moves on to the next row as well.
                if (dataHolder.hasNext() != null) {
                    dataHolder.onNextVideo()
                } else {
                    val nextIndex = position + 1
                    binding.recyclerView?.smoothScrollToPosition(nextIndex)
                    mHandler?.postDelayed(
                        {
                            playNextWeather(nextIndex)
                        },
                        50
                    )
                }
            }
        }
    }

    /**
     * 播放上一个
     * isLoop: 循环播放
     */
    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (commonHolder != null) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                if (isReset)
                    (commonHolder as BxVideoBaseItemHolder<*>).onResetPreVideo()
                if (isLoop) {
                    checkAdPlay(commonHolder as BxVideoBaseItemHolder<*>)
                } else {
                    checkAdPreview(
                        commonHolder as BxVideoBaseItemHolder<*>, position
                    )
                }
            } else if (commonHolder is CommItemAdHolder) {
                val nextIndex = position - 1
                binding.recyclerView?.scrollToPosition(nextIndex)
                mHandler?.postDelayed(
                    {
                        playPreWeather(nextIndex)
                    },
                    50
                )
            }
        }
        // Runs only when the lookup returned null, so it acts as the else branch of the check
        // above.
        if (commonHolder == null) {
            if (mCommonHolder != null) {
                if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                    if (isReset)
                        (mCommonHolder as BxVideoBaseItemHolder<*>).onResetPreVideo()
                    if (isLoop) {
                        checkAdPlay(mCommonHolder as BxVideoBaseItemHolder<*>)
                    } else {
                        checkAdPreview(
                            (mCommonHolder as BxVideoBaseItemHolder<*>), position
                        )
                    }
                } else if (mCommonHolder is CommItemAdHolder) {
                    val nextIndex = position - 1
                    binding.recyclerView?.scrollToPosition(nextIndex)
                    mHandler?.postDelayed(
                        {
                            playPreWeather(nextIndex)
                        },
                        50
                    )
                }
            }
        }
    }

    /**
     * 验证是否需要播放广告
     */
    private fun checkAdPreview(dataHolder: BxVideoBaseItemHolder<*>, position: Int) {
        when (BxVideoAdHelper.getInstance()?.checkAd() == true) {
            true -> {
                val bean: BxVideoBean? = dataHolder.hasPreview()
                if (bean != null) {
                    BxVideoAdHelper.getInstance()?.requestAd(
                        this@BxVideoActivity,
                        bean.adDesc,
                        object : BxVideoAdCallback {
                            override fun onNextOption() {
                                dataHolder.onPreVideo()
                            }
                        })
                } else {
                    val nextIndex = position - 1
                    binding.recyclerView?.scrollToPosition(nextIndex)
                    mHandler?.post(
                        {
                            playPreWeather(nextIndex)
                        }
                    )
                }
            }

            false -> {
                // A null result from onPreVideo counts as handled, so the list does not move.
                val flag: Boolean = dataHolder?.onPreVideo() ?: true
                if (!flag) {
                    val nextIndex = position - 1
                    binding.recyclerView?.scrollToPosition(nextIndex)
                    mHandler?.post(
                        {
                            playPreWeather(nextIndex)
                        }
                    )
                }
            }
        }
    }

    /**
     * 播放前验证是否需要播放广告
     */
    fun checkAdPlay(dataHolder: BxVideoBaseItemHolder<*>?) {
        when (BxVideoAdHelper.getInstance()?.checkAd() == true) {
            true -> {
                BxVideoAdHelper.getInstance()?.requestAd(
                    this@BxVideoActivity,
                    "全国天气预报视频",
                    object : BxVideoAdCallback {
                        override fun onNextOption() {
                            dataHolder?.onPlayVideo()
                        }
                    })
            }

            false -> {
                dataHolder?.onPlayVideo()
            }
        }
    }


    /**
     * Called by ActiveItemCalculator when a row becomes active.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w("dkkk", "---> activeOnScrolled " + activeView)
        // This local holder shadows the field; the assignment through this@BxVideoActivity is what
        // updates the stored holder.
        var mCommonHolder: RecyclerView.ViewHolder? = null
        val mVideoView1 = activeView?.findViewById<View?>(R.id.video_common_item_videoview) ?: run {
            null
        }
        // mCurPosition and mVideoView change only for rows with a video view, so after an ad row
        // becomes active, mCommonHolder may point at that row while mCurPosition keeps the
        // previous video position.
        if (mVideoView1 is BxXtQSVideoView) {
            mCurPosition = position
            mVideoView = mVideoView1
        }
        mCommonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        this@BxVideoActivity.mCommonHolder = mCommonHolder
        if (mCommonHolder != null) {
            if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                (mCommonHolder as BxVideoBaseItemHolder<*>).onUpdateVideo()
            }
        }
    }


    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w("dkkk", "---> activeOnScrolling " + activeView)
    }

    /**
     * Releases the video in the leaving row, or the last active video view when no view is given,
     * and then resets the holder at that position, using the stored holder when the row is not
     * laid out.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w("dkkk", "---> deactivate " + currentView)
            val mVideoView1 = currentView.findViewById<View>(R.id.video_common_item_videoview)
            if (mVideoView1 is BxXtQSVideoView) {
                (mVideoView1 as BxXtQSVideoView).releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }
        val commonHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        Log.w("dkkk", "--->>> commonHolder = $commonHolder")
        if (commonHolder != null) {
            if (commonHolder is BxVideoBaseItemHolder<*>) {
                (commonHolder as BxVideoBaseItemHolder<*>).onResetVideo()
            }
        } else {
           if (mCommonHolder != null) {
               if (mCommonHolder is BxVideoBaseItemHolder<*>) {
                   (mCommonHolder as BxVideoBaseItemHolder<*>).onResetVideo()
               }
           }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        // Passes the calculator's scroll state on to whatever is registered with VideoCallbacks.
        VideoCallbacks.dispatchEvent(this, state)
    }

    /**
     * Smooth-scrolls to the last visible row, so a row that is only partly on screen is brought
     * fully into view.
     */
    override fun onClickTabForMore() {
        val recyclerView = binding?.recyclerView ?: return
        val layoutManager = recyclerView.getLayoutManager() ?: return
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        recyclerView.smoothScrollToPosition(lastVisiblePosition)
    }

    /**
     * Makes the tapped row active through the calculator, then refreshes the volume bar and the
     * play-mode UI of the holder at mCurPosition with the current mode.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.select(position)
        mControlListener.onUpdateVoiceSeekbar(this)
        mControlListener.updatePlaytypeUI(playType == 1)
    }

}

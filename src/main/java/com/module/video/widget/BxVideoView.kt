/*
 * Shows a home-screen card for a short list of weather videos and sends the home screen to the
 * video tab when the user taps it. refreshData flattens the batches in a BxVideoWeatherBean into
 * mVideoData and a parallel popup option list, mDateChooseList, then draws the entry at
 * mCheckedIndex. The cover, the "more" button and the date popup each post an EventBus event that
 * switches to the video tab. The date popup may open a specific video or the general tab. The view
 * is inflated and wired only by the constructor that receives a non-null bean; otherwise binding
 * stays null and every binding call does nothing.
 */
package com.module.video.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.obnolor.shida.R
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_sdk.glide.RoundedCornersTransform
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.event.BxXtMainTabItem
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.module.video.core.bean.BxChooseBean
import com.module.video.databinding.BxVideoViewHomeBinding
import com.module.video.helper.BxPopupManager
import com.module.video.listener.BxCheckedListener
import com.module.video.listener.BxDismissListener
import com.module.video.listener.BxShowListener
import com.service.video.BxVideoService
import com.service.video.bean.BxVideoBean
import com.service.video.bean.BxVideoWeatherBean
import org.simple.eventbus.EventBus

class BxVideoView : LinearLayout {
    lateinit var mContext: Context
    var binding: BxVideoViewHomeBinding? = null
    /**
     * Holds at most three entries, in the order the batches list them. Each entry's position
     * matches the option at the same index in mDateChooseList.
     */
    var mVideoData: ArrayList<WeatherVideoBean>? = null//视频数据
    /**
     * Holds one option per video. A "更多视频" option is added at index 3 only when a third video
     * exists.
     */
    var mDateChooseList: ArrayList<BxChooseBean>? = null
    var isDown = true
    /**
     * Indexes both lists at once. Values 0 to 2 pick a video and 3 picks the "more" option.
     */
    var mCheckedIndex = 0//被选中的下标
    var mTitle: String? = null//标题
    /**
     * Counts videos while setData runs. It is reset to 0 at the start of each call.
     */
    var count:Int = 0;

    private val adLibService: BxVideoService? =
        ARouter.getInstance().navigation(BxVideoService::class.java)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * Only this constructor inflates the layout and attaches listeners, and only when the bean is
     * non-null. The attrs argument is not forwarded, so the view is built with null attributes.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        videoWeatherBean: BxVideoWeatherBean?
    ) : this(context, null) {
        mContext = context
        if (mContext == null)
            return
        if (videoWeatherBean != null) {
            initView()
            refreshData(videoWeatherBean)
            setListener()
        }
    }

    /**
     * 前往视频分页
     */
    fun gotoDetailPage() {
        TsLog.i("gotoDetailPage")
        if (!NetworkUtil.isNetWorkAvailable(mContext)) {
            TsToastUtils.setToastIntShort(R.string.toast_string_tips_no_net)
            return
        }

        // An index below 3 opens that video with autoplay. Index 3 is the "more" option and opens
        // the tab without a specific video.
        if (mCheckedIndex < 3) {
            gotoDetailPage(
                mVideoData?.get(mCheckedIndex)?.publishBatchDate,
                mVideoData?.get(mCheckedIndex)?.videoBean?.id, true
            )
        } else {
            gotoDetailPage("", "", false)
        }
    }

    private fun initView() {
        binding = BxVideoViewHomeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Reads the batch date from the outer item and pairs it with each non-null video. This ends as
     * soon as the third video is added. Example: batches holding 2 and 4 videos give videos at 0,
     * 1 and 2 and "more" at 3; the rest are dropped.
     */
    private fun setData(videoWeatherBean: BxVideoWeatherBean) {
        count = 0

        mTitle = videoWeatherBean.title
        // A null content list returns before the lists are rebuilt, so the previous videos stay
        // and setView redraws them. The title is still replaced.
        val contentList = videoWeatherBean.content ?: return
        mVideoData = ArrayList()
        mDateChooseList = ArrayList()
        for (data in contentList) {
            val date = data.publishBatchDate
            val list = data.list
            if (list != null && list.isNotEmpty()) {
                for (video in list) {
                    if (video != null) {
                        mVideoData?.add(WeatherVideoBean(date, video));
                        //日期
                        val chooseBean = BxChooseBean(date + "/" + video.property)
                        // Only the option whose index equals the current mCheckedIndex is marked.
                        // If the index is out of range, none is marked here and setView corrects
                        // it.
                        chooseBean.checked = count == mCheckedIndex
                        chooseBean.position = count
                        mDateChooseList?.add(chooseBean)

                        if (count >= 2) {
                            //加载更多
                            val moreBean = com.module.video.core.bean.BxChooseBean("更多视频")
                            moreBean.checked = false;
                            // count is 2 at this point, so the "more" option gets position 3,
                            // matching its index in the list.
                            moreBean.position = count + 1
                            mDateChooseList?.add(moreBean)
                            return
                        }
                        count++
                    }

                }
            }
        }

    }


    /**
     * 事件监听
     */
    private fun setListener() {
        binding?.videoMore?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            BxXtStatisticHelper.videoEntryClick("模块入口","模块入口更多视频")
            gotoDetailPage("", "", false)

        }
        binding?.videoCover?.setOnClickListener {
            //背景点击跳转第一支视频
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            BxXtStatisticHelper.videoEntryClick("模块入口","模块入口背景点击")
            // Tapping the cover always opens the first video. getOrNull yields null ids when the
            // list is empty instead of throwing.
            gotoDetailPage(
                mVideoData?.getOrNull(0)?.publishBatchDate,
                mVideoData?.getOrNull(0)?.videoBean?.id, true
            )
        }
        binding?.topRlyt?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            BxXtStatisticHelper.videoEntryClick("模块入口","模块入口切换日期")
            // The popup reads the shared option list on the manager singleton. It must be set
            // before showing so the popup lists this card's options.
            BxPopupManager.getInstance().chooseList = mDateChooseList
            BxPopupManager.getInstance().showWithListeners(
                mContext,
                binding?.videoTimeChooseFlyt,
                object : BxCheckedListener {
                    override fun checked(index: Int) {
                        // Stores the index the popup reports and then navigates, so
                        // gotoDetailPage() sees the new choice.
                        mCheckedIndex = index;
                        BxPopupManager.getInstance().hide();
                        gotoDetailPage();
                    }

                },
                object : BxDismissListener {
                    override fun dimissed() {
                        binding?.topImg?.setImageResource(R.mipmap.bx_icon_sprend_down)
                    }

                },
                object : BxShowListener {
                    override fun showed() {
                        binding?.topImg?.setImageResource(R.mipmap.bx_icon_sprend_up)

                    }
                }
            )
            // Shows the popup if hidden and hides it if shown. The show and dismiss listeners
            // above flip the arrow icon to match.
            BxPopupManager.getInstance().toggle()
        }
    }

    /**
     * 展示数据
     */
    private fun setView() {
        // Resets the arrow to its collapsed state on every redraw.
        binding?.topImg?.setImageResource(R.mipmap.bx_icon_sprend_down)
        val isTitleEmpty = TextUtils.isEmpty(mTitle)
        if (!isTitleEmpty) {
            // An empty title leaves the previous text in place.
            binding?.title?.text = mTitle
        }

        if (mVideoData == null || mVideoData!!.isEmpty()) {
            //没有数据
            return
        }
        // Falls back to the first video when the index points past the videos, for example at 3
        // after "more" was picked. Marking option 0 makes it the only checked option, since
        // setData marked none in that case.
        if (mCheckedIndex >= mVideoData!!.size) {
            mCheckedIndex = 0
            mDateChooseList?.getOrNull(0)?.checked = true
        }
        val item = mVideoData!!.get(mCheckedIndex)
        if (item != null && item.videoBean != null) {
            // Uses the option at the same index, which exists because each video added its option
            // first.
            binding?.topContent?.text = mDateChooseList!!.get(mCheckedIndex).time
            // pageView is shown as a count of ten-thousands.
            binding?.playCount?.text = "${item.videoBean!!.pageView}万次播放"
            binding?.publishTime?.text = "${item.publishBatchDate}${item.videoBean!!.subTitle}"

            /**根据宽度设置封面高度*/
            val params = binding?.videoCover?.layoutParams
            val width =
                TsDisplayUtils.getScreenWidth(mContext) - TsDisplayUtils.dip2px(mContext, 54f)
            // Example: if the screen is 1080px wide and 54dp is 162px, the width is 918 and the
            // height is 918 / 1.75 = 524.57, truncated to 524.
            params?.height = (width / 1.75).toInt()

            //设置圆角
            val corner = TsDisplayUtils.dip2px(mContext, 8f).toFloat()
            val transform = RoundedCornersTransform(mContext, corner)
            transform.setNeedCorner(true, true, true, true)
            // Centre-crops first and then rounds all four corners by 8dp.
            val options = RequestOptions().transform(CenterCrop(), transform)
            GlideUtil.loadAdImage(
                mContext,
                binding?.videoCover,
                item.videoBean!!.videoCover,
                options
            )
            val videoBean = item.videoBean
            // Shows the description, prefixed with "mediaName:" when a media name exists. The line
            // is hidden when there is no description.
            if (!TextUtils.isEmpty(item.videoBean!!.description)) {
                binding?.videoTitle?.visibility = VISIBLE

                if (TextUtils.isEmpty(videoBean!!.mediaName)) {
                    binding?.videoTitle?.text = videoBean.description
                } else {
                    binding?.videoTitle?.text = videoBean.mediaName + ":" + videoBean!!.description
                }
            } else {
                binding?.videoTitle?.visibility = GONE
            }
        }
    }

    /**
     * setData must run before setView because setView reads the lists and index that setData
     * builds.
     */
    public fun refreshData(videoWeatherBean: BxVideoWeatherBean) {
        setData(videoWeatherBean)
        setView()
    }


    /**
     * 跳转视频分页
     *  videoPublishDate 视频日期
     *  videoId 视频Id
     */
    private fun gotoDetailPage(
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        // Posts the guide event before the tab switch event, both on the default EventBus.
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))

        //首页Tab切换到视频
        EventBus.getDefault().post(
            XwHomeTabEvent(
                BxXtMainTabItem.VIDEO_TAB,
                videoPublishDate,
                videoId,
                videoAutoPlay
            )
        )
    }

    /**
     * Carries the batch's publish date next to each video, because the date is stored on the batch
     * rather than on the video.
     */
    data class WeatherVideoBean(val publishBatchDate: String?, val videoBean: BxVideoBean?)
}

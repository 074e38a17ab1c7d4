/*
 * Shows the national weather row: a title, the date of the batch shown, a strip of buttons for its
 * videos, a waiting image picked by the video's property, and the player. bindData passes the
 * publishDate and videoId that the adapter set. The row therefore opens on that day and video when
 * the batches contain them, and otherwise on the first batch and its first video. Picking a day in
 * the picker switches the batch and plays its first video.
 */
package com.module.video.core.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.component.videoplayer.BxXtQSVideoView
import com.module.video.core.bean.BxChooseBean
import com.module.video.core.bean.BxVideoWeatherItemBean
import com.module.video.databinding.BxLayoutItemVideoBtnBinding
import com.module.video.databinding.BxLayoutItemVideoWeatherBinding
import com.module.video.helper.BxPopupManager
import com.module.video.listener.BxCheckedListener
import com.module.video.listener.BxClickCallback
import com.module.video.utils.BxVideoUtils
import com.service.video.bean.BxContentEntity
import com.service.video.bean.BxVideoBean

/**
 * 全国天气视频: the morning, noon and evening forecasts of a day, one button each; the day is
 * chosen in a picker under the row's date.
 */
class BxVideoWeatherItemHolder(
    val binding: BxLayoutItemVideoWeatherBinding,
    activity: FragmentActivity?
) : BxVideoBaseItemHolder<BxVideoWeatherItemBean>(binding.root, activity) {

    /**
     * Set before init, which calls initPlayer on it.
     */
    override val videoView: BxXtQSVideoView = binding.videoView

    /** set by the adapter: the day and video to show first */
    var publishDate: String? = null
    var videoId: String? = null

    private val buttons = BtnAdapter()

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = buttons
        binding.selectLayout.setOnClickListener { showPicker() }
        initPlayer()
    }

    override fun bindData(bean: BxVideoWeatherItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // With no weather data, the row keeps its old contents and ignores publishDate and
        // videoId.
        val weather = bean?.weatherBean ?: return
        binding.titleText.text = weather.title
        // Example: publishDate matches the second non-empty batch but videoId is not among its
        // videos. batchIndex becomes 1, and that batch's first video is chosen.
        setBatches(weather.content, publishDate, videoId)
    }

    override fun showBatch(batch: BxContentEntity?) {
        binding.selectDateText.text = batch?.publishBatchDate ?: ""
        buttons.notifyDataSetChanged()
    }

    override fun showChosen(video: BxVideoBean?) {
        buttons.notifyDataSetChanged()
        val property = video?.property ?: ""
        // The waiting image is set on every choice, with an empty property when no video is
        // chosen.
        binding.awaitImage.setImageResource(BxVideoUtils.getCoverUrl(property))
        if (!video?.videoCover.isNullOrEmpty()) {
            Glide.with(binding.root.context).load(video?.videoCover).into(videoView.coverImageView)
        } else {
            Glide.with(binding.root.context).clear(videoView.coverImageView)
        }
    }

    private fun showPicker() {
        // While the picker layout is visible, a tap on the date area only calls hide and returns,
        // so the same control opens and closes the picker.
        if (binding.pickLayout.visibility == android.view.View.VISIBLE) {
            BxPopupManager.getInstance().hide()
            return
        }
        binding.pickLayout.removeAllViews()
        val list = ArrayList<BxChooseBean>()
        batches.forEachIndexed { i, batch ->
            val item = BxChooseBean(batch.publishBatchDate)
            // Only the line of the batch shown is checked. position carries the batch index back
            // through checked().
            item.checked = i == batchIndex
            item.position = i
            list.add(item)
        }
        BxPopupManager.getInstance().chooseList = list
        BxPopupManager.getInstance().show(binding.root.context, binding.pickLayout, object : BxCheckedListener {
            override fun checked(checkIndex: Int) {
                BxPopupManager.getInstance().hide()
                binding.pickLayout.removeAllViews()
                // Tells the page this row is active, then shows the picked batch from its first
                // video and starts it.
                callback?.onClickActiveItem(layoutPosition)
                chooseBatch(checkIndex)
                onPlayVideo()
            }
        })
        BxPopupManager.getInstance().toggle()
    }

    private inner class BtnAdapter : RecyclerView.Adapter<BxVideoBtnItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BxVideoBtnItemHolder =
            BxVideoBtnItemHolder(
                BxLayoutItemVideoBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                object : BxClickCallback {
                    // A tap on a button makes its video the chosen one and plays it. onVideoTapped
                    // ignores a video that is not in the current batch.
                    override fun updateVideo(videoBean: BxVideoBean?) {
                        onVideoTapped(videoBean)
                    }
                })

        override fun onBindViewHolder(holder: BxVideoBtnItemHolder, position: Int) {
            holder.bindData(videos[position], null)
        }

        override fun getItemCount(): Int = videos.size
    }
}

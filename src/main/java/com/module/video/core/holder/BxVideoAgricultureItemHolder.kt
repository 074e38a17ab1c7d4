/*
 * Shows the agriculture row: a title, the date of the batch shown, a horizontal strip of buttons
 * for that batch's videos, and the player. bindData hands the batches to the base class with no
 * wanted date or video, so the first non-empty batch and its first video come up. The base class
 * then calls showBatch and showChosen to refresh the strip and cover. Tapping the date area builds
 * a picker of all batches, and picking one switches the batch and plays its first video.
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
import com.module.video.core.bean.BxVideoAgItemBean
import com.module.video.databinding.BxLayoutItemVideoAgBinding
import com.module.video.databinding.BxLayoutItemVideoAgBtnBinding
import com.module.video.helper.BxPopupManager
import com.module.video.listener.BxCheckedListener
import com.service.video.bean.BxContentEntity
import com.service.video.bean.BxVideoBean

/**
 * 农业气象视频: the agriculture forecasts of a day, one button each with its publish time; the day
 * is chosen in a picker under the row's date.
 */
class BxVideoAgricultureItemHolder(
    val binding: BxLayoutItemVideoAgBinding,
    activity: FragmentActivity?
) : BxVideoBaseItemHolder<BxVideoAgItemBean>(binding.root, activity) {

    /**
     * Declared above init, so it is already set when initPlayer registers the player's listeners.
     */
    override val videoView: BxXtQSVideoView = binding.videoView

    private val buttons = BtnAdapter()

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = buttons
        binding.selectLayout.setOnClickListener { showPicker() }
        initPlayer()
    }

    override fun bindData(bean: BxVideoAgItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // A row with no agriculture data keeps the title and buttons it showed before.
        val agriculture = bean?.agBean ?: return
        binding.titleText.text = agriculture.title
        setBatches(agriculture.content, null, null)
    }

    override fun showBatch(batch: BxContentEntity?) {
        binding.selectDateText.text = batch?.publishBatchDate ?: ""
        buttons.notifyDataSetChanged()
    }

    override fun showChosen(video: BxVideoBean?) {
        buttons.notifyDataSetChanged()
        // Without a cover, the pending load is cleared and the image emptied, so a recycled row
        // does not keep the previous video's cover.
        if (!video?.videoCover.isNullOrEmpty()) {
            Glide.with(binding.root.context).load(video?.videoCover).into(videoView.coverImageView)
        } else {
            Glide.with(binding.root.context).clear(videoView.coverImageView)
            videoView.coverImageView.setImageDrawable(null)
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
        // Example: batches A, B, C with batchIndex 1 give three lines with B checked and positions
        // 0 to 2; picking C reports 2.
        batches.forEachIndexed { i, batch ->
            val item = BxChooseBean(batch.publishBatchDate)
            item.checked = i == batchIndex
            item.position = i
            list.add(item)
        }
        BxPopupManager.getInstance().chooseList = list
        BxPopupManager.getInstance().show(binding.root.context, binding.pickLayout, object : BxCheckedListener {
            override fun checked(checkIndex: Int) {
                BxPopupManager.getInstance().hide()
                binding.pickLayout.removeAllViews()
                // The page is told this row is active before the batch changes. chooseBatch with
                // no video id picks the batch's first video, which then plays.
                callback?.onClickActiveItem(layoutPosition)
                chooseBatch(checkIndex)
                onPlayVideo()
            }
        })
        BxPopupManager.getInstance().toggle()
    }

    private inner class BtnAdapter : RecyclerView.Adapter<BtnHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BtnHolder =
            BtnHolder(BxLayoutItemVideoAgBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BtnHolder, position: Int) {
            // As an inner class, this reads the holder's current videos. choose sets selected for
            // the chosen video only, so one button shows as selected.
            val video = videos[position]
            holder.binding.btnText.text = video.subTitle ?: video.title
            holder.binding.publishText.text = video.publishTime
            holder.binding.btnLayout.isSelected = video.selected
            holder.binding.btnText.setOnClickListener { onVideoTapped(video) }
        }

        override fun getItemCount(): Int = videos.size
    }

    class BtnHolder(val binding: BxLayoutItemVideoAgBtnBinding) : RecyclerView.ViewHolder(binding.root)
}

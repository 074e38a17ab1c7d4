/*
 * Builds one holder per row from each CommItemBean's view type and hands the page's callback and
 * start-up choices to the rows at bind time. Weather and agriculture rows get their own holders,
 * and every other type falls to the news holder. The adapter keeps that news holder so the page
 * can reach its list and background. The publish date, video id and autoplay are read only in
 * onBindViewHolder, so they must be set before the weather row is bound. When a row is recycled,
 * its player is reset.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.core.bean.BxNewsItemBean
import com.module.video.core.bean.BxVideoAgItemBean
import com.module.video.core.bean.BxVideoWeatherItemBean
import com.module.video.core.holder.BxVideoAgricultureItemHolder
import com.module.video.core.holder.BxVideoBaseItemHolder
import com.module.video.core.holder.BxVideoNewsHolder
import com.module.video.core.holder.BxVideoWeatherItemHolder
import com.module.video.databinding.BxLayoutItemVideoAgBinding
import com.module.video.databinding.BxLayoutItemVideoWeatherBinding
import com.module.video.databinding.BxVideoItemNewsBinding
import com.module.video.listener.BxVideoCallback

/**
 * Rows of the video page: national weather videos (type 1), agriculture videos (type 2) and the
 * video news feed at the bottom (type 3). The page's publish date, video id and autoplay choose
 * what the weather row shows first.
 */
class BxVideoAdapter(val activity: FragmentActivity?, list: List<CommItemBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A copy of the given rows; replace swaps its contents in place.
     */
    private val items = ArrayList<CommItemBean>(list)
    private var videoCallback: BxVideoCallback? = null
    private var publishDate: String? = null
    private var videoId: String? = null
    private var autoPlay = false
    /**
     * The last news holder created. It is null until a news row is created, so until then
     * setNewsBackground does nothing and getCurrentChildRecyclerView returns null.
     */
    private var newsHolder: BxVideoNewsHolder? = null

    fun setVideoCallback(callback: BxVideoCallback?) {
        videoCallback = callback
    }

    fun setPublishDate(date: String?) {
        publishDate = date
    }

    fun setVideoId(id: String?) {
        videoId = id
    }

    fun setAutoPlay(play: Boolean) {
        autoPlay = play
    }

    fun replace(list: List<CommItemBean>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** The list of the news feed row, or null while it is not shown. */
    fun getCurrentChildRecyclerView(): ChildRecyclerView? = newsHolder?.getRecyclerView()

    fun setNewsBackground(isNews: Boolean) {
        newsHolder?.setNewsBackground(isNews)
    }

    /**
     * A position outside the list gives type 0, which onCreateViewHolder turns into a news row.
     */
    override fun getItemViewType(position: Int): Int = items.getOrNull(position)?.viewType ?: 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BxVideoWeatherItemBean.VIEW_TYPE -> BxVideoWeatherItemHolder(
                BxLayoutItemVideoWeatherBinding.inflate(inflater, parent, false), activity)
            BxVideoAgItemBean.VIEW_TYPE -> BxVideoAgricultureItemHolder(
                BxLayoutItemVideoAgBinding.inflate(inflater, parent, false), activity)
            else -> BxVideoNewsHolder(BxVideoItemNewsBinding.inflate(inflater, parent, false),
                "news_video_flag", activity).also { newsHolder = it }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is BxVideoWeatherItemHolder -> {
                holder.setVideoCallback(videoCallback)
                holder.publishDate = publishDate
                holder.videoId = videoId
                holder.autoPlay = autoPlay
                // Autoplay goes to one weather bind only. A later rebind, for example after
                // replace, leaves the holder's autoPlay false.
                autoPlay = false
                holder.bindData(item as BxVideoWeatherItemBean, null)
            }
            is BxVideoAgricultureItemHolder -> {
                holder.setVideoCallback(videoCallback)
                holder.bindData(item as BxVideoAgItemBean, null)
            }
            is BxVideoNewsHolder -> {
                holder.setCallback(videoCallback)
                // A safe cast: a row of another class that reaches this holder is bound as null.
                holder.bindData(item as? BxNewsItemBean, null)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only video rows have a player. onResetVideo releases it and clears any page pause, so a
        // recycled holder does not resume an old video.
        if (holder is BxVideoBaseItemHolder<*>) {
            holder.onResetVideo()
        }
    }
}

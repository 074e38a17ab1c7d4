package com.module.video.core.holder

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.component.videoplayer.BxQSVideoViewHelp
import com.component.videoplayer.BxXtQSVideoView
import com.module.video.listener.BxVideoCallback
import com.module.video.listener.BxVideoItemControl
import com.module.video.listener.BxVideoLifecycle
import com.service.video.bean.BxContentEntity
import com.service.video.bean.BxVideoBean

/**
 * A row of the video list that plays one video at a time out of a group (the videos of a publish
 * batch): the group's videos, the one chosen, and the player in the row. The page hears the
 * player's state, the end of a video and the taps on its controls through its BxVideoCallback.
 */
abstract class BxVideoBaseItemHolder<T : CommItemBean>(itemView: View, var activity: FragmentActivity?) :
    CommItemHolder<T>(itemView), BxVideoItemControl, BxVideoLifecycle {

    /** the videos of the group shown */
    var videos: MutableList<BxVideoBean> = ArrayList()

    /** index of the chosen video in videos */
    var index = 0

    var callback: BxVideoCallback? = null

    /** play as soon as the row becomes the active one */
    var autoPlay = false

    /** set when onPause stopped a playing video, so onResume plays on */
    private var pausedByPage = false

    abstract val videoView: BxXtQSVideoView

    /** the publish batches of the row, each a group of videos */
    var batches: List<BxContentEntity> = ArrayList()

    /** index of the batch shown */
    var batchIndex = 0

    /** Shows which video is chosen (buttons, titles, cover). */
    abstract fun showChosen(video: BxVideoBean?)

    /** Shows the batch (its date and its videos' buttons). */
    abstract fun showBatch(batch: BxContentEntity?)

    /**
     * Takes the row's batches (empty ones left out) and shows the one of publishDate, else the
     * first, with the video of videoId chosen, else its first.
     */
    fun setBatches(content: List<BxContentEntity>?, publishDate: String?, videoId: String?) {
        batches = content?.filter { !it.list.isNullOrEmpty() } ?: ArrayList()
        val wanted = batches.indexOfFirst { !publishDate.isNullOrEmpty() && it.publishBatchDate == publishDate }
        chooseBatch(if (wanted >= 0) wanted else 0, videoId)
    }

    /** Shows a batch and chooses its video of videoId, else its first. */
    fun chooseBatch(position: Int, videoId: String? = null) {
        batchIndex = if (batches.isEmpty()) 0 else position.coerceIn(0, batches.size - 1)
        val batch = batches.getOrNull(batchIndex)
        videos = ArrayList(batch?.list?.filterNotNull() ?: emptyList())
        showBatch(batch)
        val wanted = videos.indexOfFirst { !videoId.isNullOrEmpty() && it.id == videoId }
        choose(if (wanted >= 0) wanted else 0)
    }

    fun setVideoCallback(videoCallback: BxVideoCallback?) {
        callback = videoCallback
    }

    /** Connects the player of the row to the page's callback; call once from the constructor. */
    protected fun initPlayer() {
        videoView.setPlayListener(object : BxQSVideoViewHelp.PlayListener {
            override fun onStatus(state: Int) {
                callback?.onPlayStatus(layoutPosition, state, current())
            }

            override fun onCompletion() {
                callback?.onPlayComplete(layoutPosition)
            }
        })
        videoView.setOnStateChangeListener(object : BxXtQSVideoView.OnStateChangeListener {
            override fun onEnterFull() {
                callback?.onEnterFull()
            }

            override fun onQuitFull() {
                callback?.onQuitFull()
            }
        })
        videoView.setOnVideoViewClickListener(object : BxXtQSVideoView.OnVideoViewClickListener {
            override fun onFullBackPressed() {
                callback?.onFullBackPressed()
            }

            override fun onFullBackClick(backView: View?) {
                callback?.onFullBackClick(backView)
            }

            override fun onFeedbackClick(v: View?) {
                callback?.onFeedback()
            }

            override fun onDefinitionClick(v: View?) {
                callback?.onDefinitionClick(v)
            }

            override fun onOrderClick(orderDesc: View?, order_tips: View?) {
                callback?.onOrderClick(orderDesc, order_tips)
            }

            override fun onPlayOrPauseClick(playBtn: View?) {
                callback?.onClickActiveItem(layoutPosition)
                callback?.onPlayOrPauseClick(playBtn)
            }

            override fun onFullPlayOrPauseClick(playBtn: View?) {
                callback?.onFullPlayOrPauseClick(playBtn)
            }

            override fun onEnterFullClick(fullScreenBtn: View?) {
                callback?.onEnterFullClick(fullScreenBtn)
            }

            override fun onQuitFullClick(quitFullBtn: View?) {
                callback?.onQuitFullClick(quitFullBtn)
            }

            override fun onFrameClick(fullScreenBtn: View?) {
                callback?.onFrameClick(fullScreenBtn)
            }

            override fun onFullFrameClick(fullFrameBtn: View?) {
                callback?.onFullFrameClick(fullFrameBtn)
            }

            override fun onSeekChanged(progress: Int) {
                callback?.onVoiceSeek(progress)
            }

            override fun onVideoSeekChanged(progress: Int) {
                callback?.onVideoSeekChanged(progress)
            }

            override fun onFullVideoSeekChanged(progress: Int) {
                callback?.onFullVideoSeekChanged(progress)
            }
        })
    }

    fun current(): BxVideoBean? = videos.getOrNull(index)

    /** The address of a video: the HD one when there is one. */
    fun urlOf(video: BxVideoBean?): String? {
        val url = video?.videoUrl ?: return null
        return if (!url.perfectPictureHD.isNullOrEmpty()) url.perfectPictureHD else url.smooth
    }

    /** Chooses a video of the group and loads it into the player (not started). */
    fun choose(position: Int) {
        if (videos.isEmpty()) {
            showChosen(null)
            return
        }
        index = position.coerceIn(0, videos.size - 1)
        videos.forEachIndexed { i, video ->
            video.selected = i == index
            video.hasPreview = i > 0
            video.hasNext = i < videos.size - 1
        }
        val video = current()
        videoView.setUp(urlOf(video), video?.title)
        videoView.tv_play_count?.text = video?.playCount ?: ""
        showChosen(video)
    }

    /** A video of the group was tapped: it becomes the chosen one and plays. */
    fun onVideoTapped(video: BxVideoBean?) {
        val position = videos.indexOf(video)
        if (position < 0) {
            return
        }
        callback?.onClickActiveItem(layoutPosition)
        choose(position)
        onPlayVideo()
    }

    override fun onNextVideo(): Boolean {
        if (hasNext() == null) {
            return false
        }
        choose(index + 1)
        onPlayVideo()
        return true
    }

    override fun onPreVideo(): Boolean {
        if (hasPreview() == null) {
            return false
        }
        choose(index - 1)
        onPlayVideo()
        return true
    }

    /** The row became the active one: it reports its state and plays when asked to. */
    override fun onUpdateVideo() {
        callback?.onPlayStatus(layoutPosition, videoView.currentState, current())
        if (autoPlay) {
            autoPlay = false
            onPlayVideo()
        }
    }

    override fun hasPreview(): BxVideoBean? = videos.getOrNull(index - 1)

    override fun hasNext(): BxVideoBean? = videos.getOrNull(index + 1)

    /** Coming from the row above: start at the first video. */
    override fun onResetNextVideo() {
        choose(0)
    }

    /** Coming from the row below: start at the last video. */
    override fun onResetPreVideo() {
        choose(videos.size - 1)
    }

    override fun isPlaying(): Boolean = videoView.isPlaying()

    override fun onPlayVideo() {
        if (videoView.currentState == BxQSVideoViewHelp.STATE_AUTO_COMPLETE) {
            videoView.prepareMediaPlayer()
        } else {
            videoView.play()
        }
    }

    override fun onPauseVideo() {
        videoView.pause()
    }

    /** The row stopped being active: its player lets the video go. */
    override fun onResetVideo() {
        pausedByPage = false
        videoView.release()
    }

    override fun onPlayOrPause() {
        if (isPlaying()) {
            onPauseVideo()
        } else {
            onPlayVideo()
        }
    }

    override fun playVideo() {
        onPlayVideo()
    }

    override fun updatePlaytypeUI(isSequence: Boolean) {
        videoView.updatePlaytypeUI(isSequence)
    }

    override fun onUpdateVoiceSeekbar() {
        videoView.setSeekBarProgress(itemView.context)
    }

    override fun onResume() {
        if (pausedByPage) {
            pausedByPage = false
            videoView.play()
        }
    }

    override fun onPause() {
        if (isPlaying()) {
            pausedByPage = true
            videoView.pause()
        }
    }

    override fun onDestory() {
        videoView.destroy()
    }

    fun onBackPressed(): Boolean = videoView.onBackPressed()
}

/*
 * Drives the bottom control panel of the video screen: it passes button taps to a
 * BxControlListener, keeps the volume seek bar in step with the system music volume, and shows
 * play state, play mode and the current video's title and icon. The constructor wires everything
 * at once, including registering VolumeReceiver on the given context, so release() must be called
 * later to unregister it. Volume flows both ways: drags and the +/- buttons write the music stream
 * volume through TsAudioUtil, and system volume broadcasts write it back into the seek bar. The
 * listener is supplied afterwards through setControlListener, and until then every listener call
 * is skipped.
 */
package com.module.video.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsAudioUtil
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.jess.arms.utils.ToastUtils
import com.module.video.databinding.BxActivityVideoLayoutBinding
import com.module.video.listener.BxControlListener
import com.service.video.BxFeedbackService
import com.service.video.bean.BxVideoBean
import com.service.video.listener.BxDialogListener

class BxVideoControlHelper(context: Context?, binding: BxActivityVideoLayoutBinding) : View.OnClickListener {
    private var mContext: Context? = null
    private var mBinding: BxActivityVideoLayoutBinding? = null

    //最大音量
    private var maxVolume = 0
    /**
     * Last progress reported by the seek bar, from a drag or from setSeekBarProgress; it is
     * written to the system volume only when a drag ends.
     */
    var mCurProcess = 0
    /**
     * 控制面板接口
     */
    private var mListener: BxControlListener? = null

    private var mVolumeReceiver: VolumeReceiver? = null
    private var mIntentFilter: IntentFilter? = null

    /**
     * Fields are assigned before initView because initSeekBar and the click wiring read mContext
     * and mBinding.
     */
    init {
        mContext = context
        mBinding = binding
        initView()
    }

    private fun initSeekBar() {
        /*
         * 获取当前音量的百分比，并注册音量变化广播
         */
        try {
            // maxVolume must be read before setSeekBarProgress, which divides by it; with a null
            // context both steps are skipped and the receiver is created but never registered.
            if (mContext != null) {
                maxVolume = TsAudioUtil.getMaxMusicStreamVolume(mContext!!)
            }
            setSeekBarProgress(mContext)
            mVolumeReceiver = VolumeReceiver()
            mIntentFilter = IntentFilter()
            mIntentFilter!!.addAction("android.media.VOLUME_CHANGED_ACTION")
            if (mContext != null) {
                // release() is the matching unregister for this registration.
                mContext!!.registerReceiver(mVolumeReceiver, mIntentFilter)
            }
            mBinding?.includeBottomCtrl?.volumeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Updates pushed by VolumeReceiver also land here, but only
                    // onStopTrackingTouch writes the volume, so a broadcast never loops back into
                    // another volume change.
                    mCurProcess = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    BxXtStatisticHelper.operationClick("video_page", "调整音量")
                    voiceSeek(mCurProcess)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        initSeekBar()
        mBinding?.includeBottomCtrl?.apply {
            // setOnClickListener marks the view clickable even with a null listener, so taps on
            // the panel background are consumed instead of reaching views behind it.
            rootLayout.setOnClickListener(null)
            previousButton?.setOnClickListener(this@BxVideoControlHelper)
            playButton?.setOnClickListener(this@BxVideoControlHelper)
            nextButton?.setOnClickListener(this@BxVideoControlHelper)
            feedbackLayout?.setOnClickListener(this@BxVideoControlHelper)
            definitionLayout?.setOnClickListener(this@BxVideoControlHelper)
            playtypeLayout?.setOnClickListener(this@BxVideoControlHelper)
            volumeDownButton?.setOnClickListener(this@BxVideoControlHelper)
            volumeSeekBar?.setOnClickListener(this@BxVideoControlHelper)
            volumeUpButton?.setOnClickListener(this@BxVideoControlHelper)
        }
    }


    //设置SeekBar进度值
    private fun setSeekBarProgress(context: Context?) {
        if (context != null) {
            val ratio = TsAudioUtil.getCurrentMusicStreamVolume(context)
            val seekBar = mBinding?.includeBottomCtrl?.volumeSeekBar
            // Maps the stream volume to a percentage with integer division, e.g. volume 6 with a
            // maximum of 15 gives 6 * 100 / 15 = 40.
            seekBar?.progress = ratio * 100 / maxVolume
        }
    }

    /**
     * 底部点击及定时顺序点击
     */
    fun clickOrder(playType: View? = null, tvPlayTips: View? = null) {
        // Both views default to null, as in the play-mode tap from onClick; the listener decides
        // how to use them.
        mListener?.ctlPlayStatus(playType, tvPlayTips)
    }

    /**
     * 反馈
     */
    fun feedback() {
        // Records whether playback was running when feedback was opened, so the dismiss callback
        // acts only in that case.
        var playTag = false
        // 反馈点击时，处于播放状态，则进行暂停视频播放操作
        if (mListener?.ctlGetIsPlaying() == true) {
            playTag = true
            mListener?.ctlPlayOrPause(false)
        }

        // The pause above runs before this double-click guard, so a rapid second tap still pauses
        // playback but opens no second dialog.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        if (mContext != null) {
            // The dialog comes from a BxFeedbackService looked up through ARouter; if none is
            // found nothing is shown and playback stays paused.
            val feedbackService = ARouter.getInstance().navigation(BxFeedbackService::class.java)
            if (feedbackService != null) {
                feedbackService.showFeedbackDialog(mContext!!, object : BxDialogListener {
                    override fun onDismiss() {
                        //反馈窗口关闭
                        if (mListener != null && playTag && mListener!!.ctlGetIsPlaying() != true) {
                            // Reached only when playback was running at open time and the listener
                            // now reports it not playing; it then calls ctlPlayOrPause(false)
                            // again.
                            mListener?.ctlPlayOrPause(false)
                        }
                    }
                })
            }
        }
    }

    override fun onClick(v: View?) {
        mBinding?.includeBottomCtrl?.apply {
            when (v?.id) {
                previousButton?.id -> {
                    //上一个
                    mListener?.ctlPre()
                }
                playButton?.id -> {
                    //播放暂停
                    mListener?.ctlPlayOrPause(true)
                }
                nextButton?.id -> {
                    //下一个
                    mListener?.ctlNext()
                }
                feedbackLayout?.id -> {
                    //反馈
                    BxXtStatisticHelper.operationClick("video_page", "反馈")
                    feedback()
                }
                definitionLayout?.id -> {
                    //画质
                    ToastUtils.setToastStrShort("即将推出更高清画质")
                    BxXtStatisticHelper.operationClick("video_page", "点击切换画质按钮")
                }
                playtypeLayout?.id -> {
                    //点击顺序
                    clickOrder()
                }
                volumeDownButton?.id -> {
                    //减音量
                    BxXtStatisticHelper.operationClick("video_page", "调整音量")
                    voiceReduce()
                }
                // Clicks on the seek bar are wired but produce no action; its volume changes
                // arrive through onStopTrackingTouch.
                volumeSeekBar?.id -> {
                    //音量seekbar
                }
                volumeUpButton?.id -> {
                    //加音量
                    BxXtStatisticHelper.operationClick("video_page", "调整音量")
                    voiceIncrease()
                }
            }
        }
    }

    /**
     * Unregisters the volume receiver. The activity calls it at destroy, the fragment when its view
     * is destroyed.
     */
    fun release() {
        if (mVolumeReceiver != null) {
            // Unregisters from the same context used in initSeekBar; clearing the field stops a
            // second release() from unregistering again, which Android rejects with an
            // IllegalArgumentException.
            mContext?.unregisterReceiver(mVolumeReceiver)
            mVolumeReceiver = null
        }
    }

    fun setControlListener(listener: BxControlListener?) {
        mListener = listener
    }

    fun updatePlaytypeUI(playType: Boolean) {
        mBinding?.includeBottomCtrl?.apply {
            // true selects the icon and shows the repeat-play label, false clears it and shows the
            // sequential-play label.
            if (playType) {
                playtypeTipsIcon?.isSelected = true
                playtypeDescText?.text = "重复播放"
            } else {
                playtypeTipsIcon?.isSelected = false
                playtypeDescText?.text = "顺序播放"
            }
        }
    }

    fun updateUI(playStatus: Boolean, bean: BxVideoBean?) {
        mBinding?.includeBottomCtrl?.apply {
            //当前列表是否被选中
            if (bean != null && !bean.selected) {
                // A bean that is not the selected entry leaves the panel untouched; a null bean
                // falls through and updates with default states.
                return
            }
            // A waiting video disables the play button and shows the disabled icon; otherwise the
            // button is enabled and its selected state follows playStatus.
            if (bean?.isAwait == true) {
                playButton?.isEnabled = false
                playButton?.setImageResource(R.mipmap.bx_video_ctl_play_disable)
            } else {
                playButton?.isEnabled = true
                playButton?.isSelected = playStatus
                playButton?.setImageResource(R.drawable.bx_btn_video_play_selector)
            }
            // Disabled only when a bean reports no next or previous entry; with a null bean both
            // stay enabled.
            nextButton?.isEnabled = !(bean != null && !bean.hasNext)
            previousButton?.isEnabled = !(bean != null && !bean.hasPreview)
            videoTitle?.text = bean?.ctlDesc
            GlideUtil.loadAdImage(mContext, videoIcon, bean?.videoIcon)
        }
    }

    /*------------------增加减少声音的设置--------------------*/
    inner class VolumeReceiver : BroadcastReceiver() {
        /**
         * 监听系统音量的变化
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                // Refreshes the bar from the new system volume, then lets the listener update its
                // own view.
                setSeekBarProgress(context)
                mListener?.onUpdateVoiceSeekbar(context)
            }
        }
    }

    //增加视频播放的声音
    fun voiceIncrease() {
        if (mContext != null) {
            val currentVolume = TsAudioUtil.getCurrentMusicStreamVolume(mContext!!)
            // Steps the stream one unit up from its current level with no range check here, so
            // limits rest with TsAudioUtil; the seek bar catches up through VolumeReceiver when
            // the system broadcasts the change.
            TsAudioUtil.adjustMusicStreamVolume(mContext!!, currentVolume + 1)
        }
    }

    //减少视频播放的声音
    fun voiceReduce() {
        if (mContext != null) {
            val currentVolume = TsAudioUtil.getCurrentMusicStreamVolume(mContext!!)
            // Same as voiceIncrease but one unit down.
            TsAudioUtil.adjustMusicStreamVolume(mContext!!, currentVolume - 1)
        }
    }

    //seekbar改变视频播放的声音
    fun voiceSeek(curProcess: Int) {
        if (mContext != null) {
            // Inverse of setSeekBarProgress with truncation: progress 40 with a maximum of 15
            // gives 40 * 15 / 100 = 6, and progress 50 gives 7.
            TsAudioUtil.adjustMusicStreamVolume(mContext!!, curProcess * maxVolume / 100)
        }
    }
}

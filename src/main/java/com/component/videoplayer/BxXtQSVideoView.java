/*
 * A video player view that finds its control views in the layout, sends their clicks and seek-bar
 * releases to two optional listener interfaces and to the inherited myOnClickListener, and
 * switches which views are visible as the play state and window mode change.
 * changeUiWithStateAndMode is the centre: it resizes the toast, picks a set of views for the state
 * and passes them to showChangeViews, which hides every tracked view first. It then refreshes the
 * play and pause icons through updateViewImage. The progress, volume and brightness popups are
 * each built on first use and reused after that. pauseAuto and playAuto let a host pause and
 * resume, with special handling for a view that is still preparing.
 */
package com.component.videoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obnolor.shida.R;
import com.component.videoplayer.cache.BxProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BxXtQSVideoView extends BxQSVideoViewHelp{

    /**
     * Normal and full-screen bars come in pairs. changeUiWithStateAndMode picks the full-screen
     * pair only when mode is MODE_WINDOW_FULLSCREEN.
     */
    public  ViewGroup topContainer,bottomContainer,topContainer_full,bottomContainer_full;
    public ViewGroup bufferingContainer;
    public ViewGroup loadingContainer;
    public ViewGroup retryContainer;
    private TextView retryText;
    public SeekBar sb_voice;
    public ViewGroup ll_feedback,ll_definition,ll_order;
    public TextView ll_order_desc;
    public ImageView ll_order_tips;
    public TextView tv_toast;
    public TextView tv_play_count;
    /**
     * Views that showChangeViews hides on every call before showing the ones it is given.
     * findViewById returns null for an id that is not found, so entries may be null, and
     * showChangeViews skips them.
     */
    public List<View> changeViews;
    public ImageView coverImageView;
    public ImageView defaultCoverImageView;

    /**
     * The popup and its child views are created together on the first showProgressDialog call, so
     * the child fields stay null until then.
     */
    public PopupWindow mProgressDialog;
    public ProgressBar mDialogProgressBar;
    public TextView tv_current;
    public TextView tv_duration;
    public TextView tv_delta;
    public ImageView mDialogIcon;

    /**
     * Built lazily by showVolumeDialog. The bar's max is fixed at creation.
     */
    public PopupWindow mVolumeDialog;
    public ImageView mDialogVolumeImageView;
    public TextView mDialogVolumeTextView;
    public ProgressBar mDialogVolumeProgressBar;

    /**
     * Built lazily by showBrightnessDialog, in the same way as the volume popup.
     */
    public PopupWindow mBrightnessDialog;
    public TextView mDialogBrightnessTextView;
    public ProgressBar mDialogBrightnessProgressBar;

    /**
     * Set by setSeekBarProgress and used as the divisor when current volume is turned into a
     * percentage.
     */
    private int maxVolume;

    /**
     * True until the first entry into STATE_PLAYING or STATE_PAUSE. It decides whether the default
     * cover stays and whether the delayed cover hide is posted.
     */
    private boolean mFirstPlay= true;
    /**
     * When false, showChangeViews force-hides the bars, seek bars and progress bar after the
     * requested views are shown. dismissControlView then never shows the progress bar.
     */
    private boolean isShowOperationViews = true;

    /** 播放自定义接口 */
    public interface OnVideoViewClickListener {
        ////回退相关///
        void onFullBackPressed();                       //播放器点击系统返回键当前模式为全屏时的调用回调
        void onFullBackClick(View backView);            //全屏模式下点击左上角返回键的调用回调


        //////顶部相关///////
        void onFeedbackClick(View v);                    // 用户点击了反馈
        void onDefinitionClick(View v);
        void onOrderClick(View orderDesc, View order_tips);

        ///播放器零散点击/////
        void onPlayOrPauseClick(View playBtn);           // 用户点击了播放或暂停按钮事件
        void onFullPlayOrPauseClick(View playBtn);
        void onEnterFullClick(View fullScreenBtn);           // 用户点击了全屏按钮事件
        void onQuitFullClick(View quitFullBtn);
        void onFrameClick(View fullScreenBtn);               //用户点击画面
        void onFullFrameClick(View fullFrameBtn);                 //全屏状态下点击画面

        /////播放器调节进度条///非合并视频/////
        void onSeekChanged(int progress);               //用户拖动进度条事件
        void onVideoSeekChanged(int progress);
        void onFullVideoSeekChanged(int progress);

    }

    /**
     * Fed by the parent's OnEventListener, which initView installs. Each call is forwarded only
     * when a listener is set.
     */
    public interface OnStateChangeListener{
        void onEnterFull();
        void onQuitFull();
    }

    //点击事件回调监听器
    public OnVideoViewClickListener onVideoViewClickListener  = null;
    public OnStateChangeListener onStateChangeListener = null;

    /**
     * Chains through the two-argument constructor to the three-argument one, which does all the
     * setup.
     */
    public BxXtQSVideoView(Context context) {
        this(context, null);
    }

    public BxXtQSVideoView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public ImageView getCoverImageView(){
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView(){
        return defaultCoverImageView;
    }

    public SeekBar getVideoSeekBar(){
        return seekBar;
    }

    public SeekBar getFullVideoSeekBar(){
        return seekBar_full;
    }

    public SeekBar getVoiceSeekBar(){
        return sb_voice;
    }


    /**
     * initView looks views up with findViewById, so it must run after super returns. The UI then
     * starts in STATE_NORMAL, showing the covers and the centre button.
     */
    public BxXtQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setUIWithStateAndMode(STATE_NORMAL, currentMode);
    }

    /**
     * Must run before any other method that reads these fields. Nearly all of them are used
     * without null checks later.
     */
    public void initView() {
        topContainer = findViewById(R.id.layout_top);
        bottomContainer = findViewById(R.id.layout_bottom);
        topContainer_full = findViewById(R.id.layout_top_full);
        bottomContainer_full = findViewById(R.id.layout_bottom_full);
        bufferingContainer = findViewById(R.id.buffering_container);
        loadingContainer = findViewById(R.id.loading_container);
        retryContainer = findViewById(R.id.retry_container);
        retryText = findViewById(R.id.retry_text);
        sb_voice = findViewById(R.id.sb_voice);
        ll_feedback =findViewById(R.id.ll_feedback);
        ll_definition = findViewById(R.id.ll_definition);
        ll_order = findViewById(R.id.ll_order);
        ll_order_desc = findViewById(R.id.ll_order_desc);
        ll_order_tips = findViewById(R.id.ll_order_tips);
        tv_toast = findViewById(R.id.tv_toast);
        tv_play_count = findViewById(R.id.tv_play_count);

        coverImageView = findViewById(R.id.cover);
        defaultCoverImageView = findViewById(R.id.default_cover);

        // The bar containers are looked up again by id instead of reusing the fields, which
        // resolves to the same views. progressBar comes from the parent.
        changeViews = new ArrayList<View>();
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));
        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView);
        changeViews.add(defaultCoverImageView);
        changeViews.add(progressBar);

        // Must follow the sb_voice lookup, because setSeekBarProgress writes to it at once.
        setSeekBarProgress(getContext());
        setEventListener(new OnEventListener() {
            @Override
            public void onEnterFull() {
                if (onStateChangeListener != null){
                    onStateChangeListener.onEnterFull();
                }
            }

            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null){
                    onStateChangeListener.onQuitFull();
                }
            }

            @Override
            public void onPause(){
                if (tv_toast != null){
                    tv_toast.setVisibility(View.VISIBLE);
                }
                // Removing the pending hide first restarts the countdown. Repeated pauses keep the
                // toast up for a full controlUIHideTime after the last one, instead of hiding it
                // early.
                mHandler.removeCallbacks(toastRunnable);
                mHandler.postDelayed(toastRunnable, controlUIHideTime);
            }
        });

        ll_feedback.setOnClickListener(v -> {
            if(onVideoViewClickListener != null){
                onVideoViewClickListener.onFeedbackClick(v);
            }
        });
        ll_definition.setOnClickListener(v -> {
            if(onVideoViewClickListener != null){
                onVideoViewClickListener.onDefinitionClick(v);
            }
        });

        ll_order.setOnClickListener(v -> {
            if(onVideoViewClickListener != null){
                onVideoViewClickListener.onOrderClick(ll_order_desc,ll_order_tips);
            }
        });

        // Each control calls its specific OnVideoViewClickListener callback first, then the shared
        // myOnClickListener.
        fullscreenButton.setOnClickListener(v -> {
            if(onVideoViewClickListener != null){
                onVideoViewClickListener.onEnterFullClick(v);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(v);
            }
        });

        fullscreenButton_full.setOnClickListener(v -> {
            if(onVideoViewClickListener != null) {
                onVideoViewClickListener.onQuitFullClick(v);
            }
            if(myOnClickListener != null){
                myOnClickListener.onClick(v);
            }
        });

        backView.setOnClickListener(v -> {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackClick(v);
            }
            if (myOnClickListener != null){
                myOnClickListener.onClick(v);
            }
        });

        startButton.setOnClickListener(v -> {
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onPlayOrPauseClick(v);
                    }
                    if (myOnClickListener != null){
                        myOnClickListener.onClick(v);
                    }
                });

        startButton_full.setOnClickListener(v -> {
            if (onVideoViewClickListener != null){
                onVideoViewClickListener.onFullPlayOrPauseClick(v);
            }
            if (myOnClickListener != null){
                myOnClickListener.onClick(v);
            }
        });

        // The frame click is routed by mode. MODE_WINDOW_FULLSCREEN counts as full screen.
        videoView.setOnClickListener(v -> {
            if (onVideoViewClickListener != null){
                if (currentMode == MODE_WINDOW_FULLSCREEN) {
                    onVideoViewClickListener.onFullFrameClick(v);
                }else {
                    onVideoViewClickListener.onFrameClick(v);
                }
            }
            if (myOnClickListener != null){
                myOnClickListener.onClick(v);
            }
        });


        // The voice bar reports only on release. onProgressChanged stores each value in
        // mCurProcess, and onStopTrackingTouch hands the last one to onSeekChanged. No volume is
        // changed here.
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onSeekChanged(mCurProcess);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurProcess = progress;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.bx_video_view;
    }

    //按当前音量设置音量进度条
    public void setSeekBarProgress(Context context){
        maxVolume = BxUtil.getMaxMusicStreamVolume(context);
        int currentVolume = BxUtil.getCurrentMusicStreamVolume(context);
        int per = currentVolume * 100 / maxVolume;
        sb_voice.setProgress(per);
    }

    //手动设置当前播放状态
    public void handSetCurrentPlayState(int currentState) {
        this.currentState = currentState;
    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener listener){
        onVideoViewClickListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener){
        onStateChangeListener = listener;
    }

    //默认隐藏操作栏为false
    public void setIsShowOperationViews(boolean boo){
        isShowOperationViews = boo;
    }

    /**
     * Last progress of the voice bar, read when a drag ends.
     */
    private int mCurProcess = 0;
    /**
     * Last progress of whichever video seek bar moved. Both bars share this one field.
     */
    private int mVideoCurProcess = 0;

    /**
     * Hides the pause toast. It is posted with a delay from the onPause event.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(GONE);
            }
        }
    };

    /**
     * Control views are marked hidden before any branch runs. In STATE_PREPARING nothing is paused;
     * noPlayInAdvance is set and the cover is shown instead. STATE_WAIT is reset to STATE_NORMAL, and
     * every other state calls pause().
     */
    public void pauseAuto() {
        isShowControlView = false;
        if (currentState == STATE_PREPARING) {
            noPlayInAdvance = true;
            // The covers and the centre button replace the loading view, so the user sees a still
            // frame and can start later.
            showChangeViews(coverImageView,defaultCoverImageView,startButton2);
        } else if (currentState == STATE_WAIT) {
            setStateAndMode(STATE_NORMAL, currentMode);
        } else {
            pause();
            // After a real pause only the centre button is left, because showChangeViews hides the
            // bars and covers.
            showChangeViews(startButton2);
        }
    }

    /**
     * noPlayInAdvance is cleared first. A view still in STATE_PREPARING re-enters it instead of
     * calling play().
     */
    public void playAuto() {
        noPlayInAdvance = false;
        if (currentState == STATE_PREPARING) {
            setStateAndMode(STATE_PREPARING, currentMode);
        } else {
            play();
        }
    }

    /**
     * The listener hears about a back press only in full screen. The parent's result is returned
     * in every mode.
     */
    @Override
    public boolean onBackPressed() {
        if (currentMode == MODE_WINDOW_FULLSCREEN){
            if (onVideoViewClickListener != null){
                onVideoViewClickListener.onFullBackPressed();
            }}
        return super.onBackPressed();
    }

    /**
     * STATE_WAIT is the only waiting state.
     */
    public boolean isWaitPreparing() {
        if (currentState == STATE_WAIT) {
            return true;
        }
        return false;
    }

    @Override
    public void onBuffering(boolean bufferA) {
        // bufferingContainer is not in changeViews, so state changes through showChangeViews leave
        // it untouched. Only this method shows or hides it.
        bufferingContainer.setVisibility(bufferA ? VISIBLE : GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored before the parent handles the change, so onStopTrackingTouch can report the value
        // from the end of the drag.
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar is identified by reference. A release on any other bar fires no callback but
        // still reaches the parent, which always runs after the callback.
        if (seekBar == this.seekBar) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
            }
        }else if (seekBar == this.seekBar_full){
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        }
        super.onStopTrackingTouch(seekBar);
    }

    //隐藏所有可切换控件，仅显示传入的控件
    public void showChangeViews(View... arrs) {
        Iterator<View> iterator = changeViews.iterator();
        while (iterator.hasNext()) {
            View v = iterator.next();
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
        for (View v : arrs) {
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
        // Applied last, so it overrides a bar or retryContainer that was just passed in and shown.
        if (!isShowOperationViews) {
            seekBar.setVisibility(GONE);
            seekBar_full.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            retryContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomContainer_full.setVisibility(GONE);
            topContainer_full.setVisibility(GONE);
        }
    }

    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        // The toast is resized for the new mode before visibility changes, on every call.
        changeToastParam(mode);
        switch (state) {
            case STATE_NORMAL:
                showChangeViews(coverImageView,defaultCoverImageView,startButton2);
                break;
            case STATE_PREPARING:
            case STATE_WAIT:
                // Preparing and waiting look the same: covers plus the loading spinner.
                showChangeViews(coverImageView, defaultCoverImageView,loadingContainer);
                break;
            case STATE_PLAYING:
            case STATE_PAUSE:
                // Null entries are skipped by showChangeViews. Only the first entry into STATE_PLAYING
                // or STATE_PAUSE, and every entry into STATE_PAUSE, keeps the default cover. Floating modes
                // (MODE_WINDOW_FLOAT_SYS and above) get no bottom bar. MODE_WINDOW_FULLSCREEN uses the
                // full-screen bars.
                showChangeViews(startButton2
                        ,((mFirstPlay || state == STATE_PAUSE)? defaultCoverImageView : null)
                        ,mode < MODE_WINDOW_FLOAT_SYS ?(mode == MODE_WINDOW_FULLSCREEN ? bottomContainer_full:bottomContainer):null
                        ,mode == MODE_WINDOW_FULLSCREEN ? topContainer_full:topContainer);
                // On the first play the covers are hidden after 500 ms rather than at once. If the
                // first entry is STATE_PAUSE, mFirstPlay is still cleared and no hide is posted.
                if (mFirstPlay && state == STATE_PLAYING){
                    // Hides both covers 500 ms after the first play starts. It is posted on
                    // mHandler, so it runs on the same thread as the UI updates.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(View.GONE);
                            coverImageView.setVisibility(View.GONE);
                        }
                    },500);
                }
                mFirstPlay = false;
                break;
            case STATE_AUTO_COMPLETE:
                // Completion and error share the retry view and differ only in its text.
                showChangeViews(coverImageView,defaultCoverImageView,retryContainer);
                retryText.setText("重播");
                break;
            case STATE_ERROR:
                // On error, BxProxy.deleteCacheVideo is called before the retry view is shown.
                BxProxy.deleteCacheVideo();
                showChangeViews(coverImageView,defaultCoverImageView,retryContainer);
                retryText.setText("视频加载失败，点击重试");
                break;
            default:
                break;
        }

        // Icons are refreshed after the visibility change for every state, including ones the
        // switch does not handle.
        updateViewImage(state,mode);
        //关闭按钮仅在悬浮模式下显示
        floatCloseView.setVisibility(mode < MODE_WINDOW_FLOAT_SYS ? View.GONE : View.VISIBLE);

    }

    /**
     * true marks the tip selected and shows "重复". false clears it and shows "顺序". A null argument
     * fails on unboxing.
     */
    public void updatePlaytypeUI(Boolean repeat){
        if (repeat){
            ll_order_tips.setSelected(true);
            ll_order_desc.setText("重复");
        }else{
            ll_order_tips.setSelected(false);
            ll_order_desc.setText("顺序");
        }
    }

    @Override
    public void switchVideo(int position) {
        super.switchVideo(position);
        // Runs after the parent's switch, so it reads the play count of the video that is now
        // current.
        tv_play_count.setText(nowPlayVideo.playCount());
    }


    public void updateViewImage(int state,int mode){
        // Only STATE_PLAYING shows the pause icon. Every other state shows play.
        if (startButton != null){
            startButton.setImageResource(state == STATE_PLAYING? R.drawable.bx_v_click_pause_selector:R.drawable.bx_v_click_play_selector);
        }
        if (startButton_full != null){
            startButton_full.setImageResource(state == STATE_PLAYING? R.drawable.bx_v_click_pause_selector:R.drawable.bx_v_click_play_selector);
        }
        if (startButton2 != null){
            startButton2.setImageResource(state == STATE_PLAYING? R.drawable.bx_v_click_pause_selector:R.drawable.bx_v_click_play_selector);
        }
    }

    /**
     * Empty, so a double tap has no effect in this view.
     */
    @Override
    public void doubleClick() {//双击事件
    }

    @Override
    public void dismissControlView(int state,int mode) {
        // All four bars are hidden whatever the mode. Only the centre button, progress bar and
        // close button depend on state and mode.
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        bottomContainer_full.setVisibility(View.GONE);
        topContainer_full.setVisibility(View.GONE);
        // The centre play button stays visible in STATE_PAUSE. The progress bar is hidden in
        // STATE_AUTO_COMPLETE, and otherwise shown only when operation views are enabled.
        if (state != STATE_PAUSE) {
            if (startButton2 != null){
                startButton2.setVisibility(View.GONE);
            }
        }
        if (state != STATE_AUTO_COMPLETE) {
            if (isShowOperationViews) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // In floating modes the close button hides with the controls. In other modes
        // changeUiWithStateAndMode has already hidden it.
        if (mode >= MODE_WINDOW_FLOAT_SYS){
            floatCloseView.setVisibility(GONE);
        }
    }

    @Override
    public boolean showProgressDialog(int deltaPosition, int currentPositionSelected, int duration) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.bx_jc_dialog_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            tv_current = localView.findViewById(R.id.tv_current);
            tv_duration = localView.findViewById(R.id.tv_duration);
            tv_delta = localView.findViewById(R.id.tv_delta);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }
        // Shown once at the centre and then only updated, so repeated calls during one drag do not
        // re-show it.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        tv_delta.setText(String.format("%s%ss", new Object[]{deltaPosition> 0 ? "+" : "", Integer.valueOf(deltaPosition/ 1000)}));
        // The trailing "/" makes the current time and the duration read as one "current/total"
        // label.
        tv_current.setText(BxUtil.stringForTime(currentPositionSelected + deltaPosition) + "/");
        tv_duration.setText(BxUtil.stringForTime(duration));
        mDialogProgressBar.setProgress((currentPositionSelected + deltaPosition) * 100 / duration);
        if (deltaPosition > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.bx_jc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.bx_jc_backward_icon);
        }
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    private PopupWindow getPopupWindow(View view) {
        // The last argument makes the popup focusable. All three dialogs share this setup and
        // animation style.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(00000000));
        popupWindow.setAnimationStyle(R.style.jc_popup_toast_anim);
        return popupWindow;
    }

    @Override
    public boolean showVolumeDialog(int volumePercent, int max) {
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.bx_jc_dialog_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            // The max is set only when the popup is created, so a different max on later calls is
            // ignored.
            mDialogVolumeProgressBar.setMax(max);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            // The popup sits 25 dp from the top in MODE_WINDOW_NORMAL and 50 dp in other modes. It is shown
            // once and then only updated.
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, BxUtil.dp2px(getContext(), currentMode == MODE_WINDOW_NORMAL ? 25 : 50));
        }
        // The number is shown as plain text next to the bar.
        mDialogVolumeTextView.setText(volumePercent + "");
        mDialogVolumeProgressBar.setProgress(volumePercent);
        return true;
    }

    @Override
    public boolean dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean showBrightnessDialog(int brightness,int max){
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.bx_jc_dialog_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
            // As with volume, the max is fixed when the popup is first built.
            mDialogBrightnessProgressBar.setMax(max);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            // Uses the same top offsets as the volume popup: 25 dp in MODE_WINDOW_NORMAL and 50 dp
            // otherwise.
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, BxUtil.dp2px(getContext(), currentMode == MODE_WINDOW_NORMAL ? 25 : 50));
        }
        mDialogBrightnessTextView.setText(brightness + "");
        mDialogBrightnessProgressBar.setProgress(brightness);
        return true;
    }

    @Override
    public boolean dismissBrightnessDialog(){
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        return true;
    }

    /**
     * Full screen gets 16 dp text with 16/10 dp horizontal/vertical padding. Every other mode gets
     * 14 dp text with 12/5 dp.
     */
    private void changeToastParam(int mode){
        if (tv_toast != null){
            Context context = getContext();
            if (mode == MODE_WINDOW_FULLSCREEN){
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_toast.setPadding(BxUtil.dp2px(context,16),BxUtil.dp2px(context,10)
                        ,BxUtil.dp2px(context,16),BxUtil.dp2px(context,10));
            }else {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_toast.setPadding(BxUtil.dp2px(context,12),BxUtil.dp2px(context,5)
                        ,BxUtil.dp2px(context,12),BxUtil.dp2px(context,5));
            }
        }
    }

    @Override
    public void popDefinition(View btn,List<BxQSVideo> videoList,int currentPosition) {
        BxVideoPopWindow componentVideoPopWindow = new BxVideoPopWindow(getContext(),videoList,currentPosition);
        componentVideoPopWindow.setOnItemListener(new BxVideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int position) {
                switchVideo(position);
            }
        });
        componentVideoPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        componentVideoPopWindow.showTop(btn);
        // Cancelled after showTop, so the controls stay visible while the list is open.
        cancelDismissControlViewTimer();
    }

    /**
     * Starts false. While false, showWifiDialog shows nothing and returns false.
     */
    public boolean isShowWifiDialog = false;

    @Override
    public boolean showWifiDialog() {
        if (!isShowWifiDialog) {
            return false;
        }
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            prepareMediaPlayer();
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (DialogInterface dialog, int which) -> dialog.dismiss());
        builder.create().show();
        return true;
    }
}

/*
 * Plays one source of a video at a time through an Android MediaPlayer drawn on a TextureView
 * inside the layout's surface container, and leaves every visible change to the subclass. Each
 * change of state or window mode goes through setStateAndMode, which shows the new look, starts or
 * stops the 500 ms progress loop and the control-hide timer, and tells the PlayListener. Before
 * loading, prepareMediaPlayer registers with BxConfigManage, which releases every other registered
 * player. Callbacks from a MediaPlayer that is no longer the current one are dropped by comparing
 * it with the mediaPlayer field. Full screen moves this view into the activity's content view and
 * remembers the old parent, index and layout params so it can be put back.
 */
package com.component.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obnolor.shida.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The video player the video lists are built on: plays one of a video's sources with the host's
 * MediaPlayer on a TextureView, keeps a state (see STATE_*) and a window mode (see MODE_*), and
 * hands the look of each state to its subclass. The subclass's layout (getLayoutId) holds the
 * surface container and the control views of R.layout.bx_video_view.
 *
 * <p>Gestures on the picture: a horizontal drag seeks, a vertical drag on the right half sets the
 * volume and on the left half the brightness; a tap shows or hides the controls.
 */
public abstract class BxQSVideoViewHelp extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Values of currentState; inside this class only setStateAndMode assigns it.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    /** waiting for the user to allow playing without Wi-Fi */
    public static final int STATE_WAIT = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;

    /**
     * Values of currentMode; this class itself only switches between normal and full screen, and
     * passes any other mode through unchanged.
     */
    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;
    public static final int MODE_WINDOW_FLOAT_SYS = 102;
    public static final int MODE_WINDOW_FLOAT_ACT = 103;

    /** Told of every state change and of the end of a video. */
    public interface PlayListener {
        /**
         * Called on each setStateAndMode, including mode-only changes that pass the same state
         * again, so a state can be reported twice in a row.
         */
        void onStatus(int state);

        /**
         * Called after the state has already become STATE_AUTO_COMPLETE and onStatus has been
         * told.
         */
        void onCompletion();
    }

    /**
     * Public, but writing these directly skips the look, the progress loop and the listener that
     * setStateAndMode updates.
     */
    public int currentState = STATE_NORMAL;
    public int currentMode = MODE_WINDOW_NORMAL;
    /** how long the controls stay after the last touch, in ms */
    public int controlUIHideTime = 2500;
    /** set while paused before the video was ready: it is not started when it gets ready */
    public boolean noPlayInAdvance;
    /**
     * Set by a tap on the picture that shows the controls; cleared by the next tap or by
     * dismissControlTask.
     */
    public boolean isShowControlView;

    /**
     * Both runnables below are posted here on the main thread; destroy clears everything queued on
     * it.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy made in setUp; nowPlayIndex indexes it and nowPlayVideo is the entry at that index,
     * or null for an empty list.
     */
    public List<BxQSVideo> videoList = new ArrayList<>();
    public BxQSVideo nowPlayVideo;
    public int nowPlayIndex;

    public FrameLayout videoView;
    public ImageView startButton;
    public ImageView startButton_full;
    public ImageView startButton2;
    public SeekBar seekBar;
    public SeekBar seekBar_full;
    public ProgressBar progressBar;
    public View fullscreenButton;
    public View fullscreenButton_full;
    public View backView;
    public View floatCloseView;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public TextView currentTimeTextView_full;
    public TextView totalTimeTextView_full;
    public TextView titleTextView;
    public TextView titleTextView_full;

    /** The player's own handling of its buttons and picture; the subclass calls it after its listener. */
    public View.OnClickListener myOnClickListener = this::onControlClick;

    /**
     * The current player, or null once released; listener lambdas compare their MediaPlayer with
     * this field to ignore stale callbacks.
     */
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    /**
     * Created when the texture becomes available and kept across players, so attachSurface can
     * hand it straight to a newly created MediaPlayer.
     */
    private Surface surface;
    private OnEventListener eventListener;
    private PlayListener playListener;
    /**
     * Position in ms to jump to once the next load is ready; 0 means start from the beginning.
     */
    private int seekOnPrepared;
    /**
     * Where the view sat before full screen: parent, child index and layout params, used by
     * quitWindowFullscreen.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    /**
     * Refreshes the bars and times, then reposts itself every 500 ms while playing; in any other
     * state it stops after one run.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (currentState == STATE_PLAYING) {
                mHandler.postDelayed(this, 500);
            }
        }
    };
    /**
     * Hides the controls once the hide delay passes without a new touch.
     */
    private final Runnable dismissControlTask = () -> {
        isShowControlView = false;
        dismissControlView(currentState, currentMode);
    };

    public BxQSVideoViewHelp(Context context) {
        this(context, null);
    }

    public BxQSVideoViewHelp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the subclass layout into this view; seekBar, seekBar_full, startButton2,
     * floatCloseView and videoView are used without null checks, so the layout needs those ids,
     * while the text views may be absent.
     */
    public BxQSVideoViewHelp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before the subclass constructor body, so getLayoutId must not depend on subclass
        // fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        videoView = findViewById(R.id.surface_container);
        startButton = findViewById(R.id.start);
        startButton_full = findViewById(R.id.start_full);
        startButton2 = findViewById(R.id.start_center);
        seekBar = findViewById(R.id.bottom_seek_progress);
        seekBar_full = findViewById(R.id.bottom_seek_progress_full);
        progressBar = findViewById(R.id.bottom_progressbar);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton_full = findViewById(R.id.fullscreen_full);
        backView = findViewById(R.id.back);
        floatCloseView = findViewById(R.id.float_close);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        currentTimeTextView_full = findViewById(R.id.current_full);
        totalTimeTextView_full = findViewById(R.id.total_full);
        titleTextView = findViewById(R.id.title);
        titleTextView_full = findViewById(R.id.title_full);

        seekBar.setOnSeekBarChangeListener(this);
        seekBar_full.setOnSeekBarChangeListener(this);
        // Only the centre button is wired here; the other buttons and the picture reach
        // onControlClick only when the subclass forwards their clicks to myOnClickListener.
        startButton2.setOnClickListener(myOnClickListener);
        // Retry reloads the current source from the start.
        retryOnClick(findViewById(R.id.retry_container));
        floatCloseView.setOnClickListener(v -> release());
        initGestures();
    }

    /**
     * The retry container is optional; without it nothing is wired.
     */
    private void retryOnClick(View retry) {
        if (retry != null) {
            retry.setOnClickListener(v -> {
                seekOnPrepared = 0;
                prepareMediaPlayer();
            });
        }
    }

    public abstract int getLayoutId();

    // ------------------------------------------------------------------ setup

    /** Sets the video's sources (the first is played) and its title; the player goes back to normal. */
    public void setUp(List<BxQSVideo> videos, String title) {
        // Releases any running player first, and copies the list so later changes by the caller do
        // not affect playback; a null or empty list leaves nowPlayVideo null, and a later play
        // then ends in STATE_ERROR.
        release();
        videoList = videos == null ? new ArrayList<>() : new ArrayList<>(videos);
        nowPlayIndex = 0;
        nowPlayVideo = videoList.isEmpty() ? null : videoList.get(0);
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        if (titleTextView_full != null) {
            titleTextView_full.setText(title);
        }
        seekOnPrepared = 0;
        // Keeps the current window mode, so a video set up in full screen stays full screen.
        setStateAndMode(STATE_NORMAL, currentMode);
    }

    /** One source. */
    public void setUp(String url, String title) {
        // A single source gets a fixed quality label and a null play count, which playCount()
        // reports as an empty string.
        List<BxQSVideo> videos = new ArrayList<>();
        videos.add(new BxQSVideo(url, "标清", null));
        setUp(videos, title);
    }

    public void setEventListener(OnEventListener listener) {
        this.eventListener = listener;
    }

    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }

    // ------------------------------------------------------------------ playing

    /** Starts, resumes or restarts; without Wi-Fi it may first ask (showWifiDialog). */
    public void play() {
        // Chooses by state: playing does nothing, paused with a player resumes, preparing just
        // cancels a pending pause, and every other case loads the source again.
        if (currentState == STATE_PLAYING) {
            return;
        }
        // A pause without a MediaPlayer (for example after release) falls through to a full
        // reload.
        if (currentState == STATE_PAUSE && mediaPlayer != null) {
            mediaPlayer.start();
            setStateAndMode(STATE_PLAYING, currentMode);
            return;
        }
        // The load is already running; clearing the flag makes the prepared callback start
        // playback.
        if (currentState == STATE_PREPARING) {
            noPlayInAdvance = false;
            return;
        }
        // The dialog is asked only off Wi-Fi; the base showWifiDialog returns false, so the base
        // class never enters STATE_WAIT.
        if (!isWifi() && showWifiDialog()) {
            setStateAndMode(STATE_WAIT, currentMode);
            return;
        }
        prepareMediaPlayer();
    }

    /** Loads the current source into a new MediaPlayer; it starts once ready. */
    public void prepareMediaPlayer() {
        // Releasing first nulls the field, so the old player's late callbacks fail the identity
        // check; it also clears noPlayInAdvance.
        releasePlayer(false);
        // A missing or empty address goes straight to STATE_ERROR without registering or creating
        // a player.
        if (nowPlayVideo == null || nowPlayVideo.url() == null || nowPlayVideo.url().isEmpty()) {
            setStateAndMode(STATE_ERROR, currentMode);
            return;
        }
        // Releases every other registered player, which returns them to STATE_NORMAL, before this
        // one becomes STATE_PREPARING.
        BxConfigManage.onPrepare(this);
        setStateAndMode(STATE_PREPARING, currentMode);
        MediaPlayer player = new MediaPlayer();
        // Assigned before the listeners are set, so their identity checks match this player.
        mediaPlayer = player;
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                // Seeking before start keeps playback from beginning at 0; for example switchVideo
                // at 42000 ms resumes the new source at 42000 ms, then the value is reset so a
                // later reload starts from 0.
                if (seekOnPrepared > 0) {
                    mp.seekTo(seekOnPrepared);
                    seekOnPrepared = 0;
                }
                // A pause while preparing leaves the player ready but not started; a later play()
                // finds STATE_PAUSE and calls start.
                if (noPlayInAdvance) {
                    setStateAndMode(STATE_PAUSE, currentMode);
                    return;
                }
                mp.start();
                setStateAndMode(STATE_PLAYING, currentMode);
            });
            player.setOnCompletionListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                setStateAndMode(STATE_AUTO_COMPLETE, currentMode);
                if (playListener != null) {
                    playListener.onCompletion();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer) {
                    setStateAndMode(STATE_ERROR, currentMode);
                }
                return true;
            });
            // Buffering is passed on without the identity check; returning false leaves the info
            // unhandled.
            player.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    onBuffering(true);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    onBuffering(false);
                }
                return false;
            });
            // The source and surface are set before prepareAsync; if any step throws, the state
            // becomes STATE_ERROR and the half-set-up player stays in the field until the next
            // releasePlayer.
            player.setDataSource(nowPlayVideo.url());
            attachSurface();
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            setStateAndMode(STATE_ERROR, currentMode);
        }
    }

    /**
     * Creates the TextureView once, at index 0 so it sits behind the controls in the container; if
     * a surface already exists the new player gets it at once, otherwise onSurfaceTextureAvailable
     * hands it over when the view is laid out.
     */
    private void attachSurface() {
        if (textureView == null) {
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    surface = new Surface(texture);
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(surface);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    // Returning true lets the TextureView release its SurfaceTexture; the surface
                    // is released and nulled so the next player waits for a new one.
                    if (surface != null) {
                        surface.release();
                    }
                    surface = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
            videoView.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (surface != null && mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /**
     * Playing pauses and tells the event listener; preparing only sets the flag the prepared
     * callback reads; other states are ignored.
     */
    public void pause() {
        if (currentState == STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setStateAndMode(STATE_PAUSE, currentMode);
            if (eventListener != null) {
                eventListener.onPause();
            }
        } else if (currentState == STATE_PREPARING) {
            noPlayInAdvance = true;
        }
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING;
    }

    /**
     * Gives 0 with no player or when MediaPlayer throws because it is not in a state that allows
     * the call.
     */
    public int getPosition() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * Same fallback as getPosition; callers treat 0 as an unknown duration.
     */
    public int getDuration() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * Ignored while preparing or in any state other than playing or paused; updateProgress
     * refreshes the bars at once, since the progress loop does not run while paused.
     */
    public void seekTo(int position) {
        if (mediaPlayer != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSE)) {
            mediaPlayer.seekTo(position);
            updateProgress();
        }
    }

    /** Plays another source of the video from where this one is. */
    public void switchVideo(int position) {
        // An index outside the list is ignored, leaving the current source playing.
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        // The position is read before prepareMediaPlayer releases the old player; with no player
        // it is 0.
        seekOnPrepared = getPosition();
        nowPlayIndex = position;
        nowPlayVideo = videoList.get(position);
        prepareMediaPlayer();
    }

    /** Stops and lets the MediaPlayer go; the player shows its normal state. */
    public void release() {
        // Leaves listeners and the BxConfigManage entry in place, so the player can be set up and
        // played again.
        releasePlayer(false);
        if (currentState != STATE_NORMAL) {
            setStateAndMode(STATE_NORMAL, currentMode);
        }
    }

    /** Like release, with the MediaPlayer let go on a worker thread. */
    public void releaseInThread() {
        // The field is cleared at once on this thread, so the view stops using the player while it
        // is reset and released in the background.
        releasePlayer(true);
        if (currentState != STATE_NORMAL) {
            setStateAndMode(STATE_NORMAL, currentMode);
        }
    }

    /** Releases the player for good. */
    public void destroy() {
        // release runs first, so the PlayListener still hears STATE_NORMAL before it is dropped.
        release();
        BxConfigManage.remove(this);
        mHandler.removeCallbacksAndMessages(null);
        eventListener = null;
        playListener = null;
    }

    private void releasePlayer(boolean inThread) {
        // Stops the progress loop and nulls the field before releasing, so callbacks arriving
        // during reset count as stale.
        mHandler.removeCallbacks(progressTask);
        final MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        noPlayInAdvance = false;
        if (player == null) {
            return;
        }
        Runnable task = () -> {
            try {
                // Reset then release; a failure is only printed, and the field is already null
                // either way.
                player.reset();
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        if (inThread) {
            new Thread(task, "video-release").start();
        } else {
            task.run();
        }
    }

    /**
     * A missing service or no active network counts as not Wi-Fi.
     */
    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // ------------------------------------------------------------------ state and look

    public void setStateAndMode(int state, int mode) {
        // Order: store the fields, show the look and hide timer, then the progress loop, then the
        // listener; removing before posting keeps at most one progress loop queued.
        currentState = state;
        currentMode = mode;
        setUIWithStateAndMode(state, mode);
        if (state == STATE_PLAYING) {
            mHandler.removeCallbacks(progressTask);
            mHandler.post(progressTask);
        } else {
            mHandler.removeCallbacks(progressTask);
        }
        if (playListener != null) {
            playListener.onStatus(state);
        }
    }

    public void setUIWithStateAndMode(int state, int mode) {
        changeUiWithStateAndMode(state, mode);
        // Controls hide after controlUIHideTime only while playing; in every other state they stay
        // shown.
        if (state == STATE_PLAYING) {
            startDismissControlViewTimer(controlUIHideTime);
        } else {
            cancelDismissControlViewTimer();
        }
    }

    public void startDismissControlViewTimer(int delay) {
        // Removing first means only the latest touch's timer runs.
        mHandler.removeCallbacks(dismissControlTask);
        mHandler.postDelayed(dismissControlTask, delay);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(dismissControlTask);
    }

    private void updateProgress() {
        int position = getPosition();
        int duration = getDuration();
        // Multiplying as long avoids int overflow on long videos; for example position 30000 and
        // duration 120000 give 25.
        int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
        // A bar held by the user is not moved under the finger; the thin progressBar is always
        // updated.
        if (!seekBar.isPressed()) {
            seekBar.setProgress(percent);
        }
        if (!seekBar_full.isPressed()) {
            seekBar_full.setProgress(percent);
        }
        progressBar.setProgress(percent);
        setTimeText(position, duration);
    }

    private void setTimeText(int position, int duration) {
        if (currentTimeTextView != null) {
            currentTimeTextView.setText(BxUtil.stringForTime(position));
        }
        if (totalTimeTextView != null) {
            totalTimeTextView.setText(BxUtil.stringForTime(duration));
        }
        if (currentTimeTextView_full != null) {
            currentTimeTextView_full.setText(BxUtil.stringForTime(position));
        }
        if (totalTimeTextView_full != null) {
            totalTimeTextView_full.setText(BxUtil.stringForTime(duration));
        }
    }

    /** Shows the look of a state in a mode. */
    public abstract void changeUiWithStateAndMode(int state, int mode);

    /** Hides the controls (after the last touch). */
    public abstract void dismissControlView(int state, int mode);

    public abstract void onBuffering(boolean buffering);

    public abstract void doubleClick();

    public abstract boolean showProgressDialog(int deltaPosition, int currentPosition, int duration);

    public abstract boolean dismissProgressDialog();

    public abstract boolean showVolumeDialog(int volumePercent, int max);

    public abstract boolean dismissVolumeDialog();

    public abstract boolean showBrightnessDialog(int brightness, int max);

    public abstract boolean dismissBrightnessDialog();

    /** Shows the picture-quality chooser. */
    public abstract void popDefinition(View button, List<BxQSVideo> videoList, int currentPosition);

    /** Asks whether to play without Wi-Fi; true when it asked (the player then waits). */
    public boolean showWifiDialog() {
        // Subclasses override this to show the dialog and return true; the player then waits in
        // STATE_WAIT.
        return false;
    }

    // ------------------------------------------------------------------ controls

    private void onControlClick(View v) {
        // The start buttons pause while playing, reload from the start after completion, and
        // otherwise call play.
        if (v == startButton || v == startButton_full || v == startButton2) {
            if (currentState == STATE_PLAYING) {
                pause();
            } else if (currentState == STATE_AUTO_COMPLETE) {
                seekOnPrepared = 0;
                prepareMediaPlayer();
            } else {
                play();
            }
        } else if (v == fullscreenButton) {
            enterWindowFullscreen();
        } else if (v == fullscreenButton_full || v == backView) {
            quitWindowFullscreen();
        } else if (v == videoView) {
            if (isShowControlView) {
                isShowControlView = false;
                cancelDismissControlViewTimer();
                dismissControlView(currentState, currentMode);
            } else {
                isShowControlView = true;
                changeUiWithStateAndMode(currentState, currentMode);
                startDismissControlViewTimer(controlUIHideTime);
            }
        }
    }

    /** Moves the player over the whole window. */
    public void enterWindowFullscreen() {
        // Needs an Activity and a ViewGroup parent; without either it returns with nothing
        // changed.
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        // Parent, index and params are saved before removal so quitWindowFullscreen can restore
        // the exact slot.
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = activity.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Passes the same state, so a playing video restarts its progress loop and hide timer.
        setStateAndMode(currentState, MODE_WINDOW_FULLSCREEN);
        if (eventListener != null) {
            eventListener.onEnterFull();
        }
    }

    /** Puts the player back where it was. */
    public void quitWindowFullscreen() {
        if (currentMode != MODE_WINDOW_FULLSCREEN) {
            return;
        }
        Activity activity = findActivity(getContext());
        // Detaches from the content view before re-adding to the saved parent.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (normalParent != null) {
            // Clamping the index keeps addView valid if the old parent lost children meanwhile.
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setStateAndMode(currentState, MODE_WINDOW_NORMAL);
        if (eventListener != null) {
            eventListener.onQuitFull();
        }
    }

    /** Leaves full screen; false when not in full screen. */
    public boolean onBackPressed() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            quitWindowFullscreen();
            return true;
        }
        return false;
    }

    /**
     * Walks the ContextWrapper chain down to an Activity; any other context gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ------------------------------------------------------------------ seek bars

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user preview the time; for example duration 200000 ms at progress 30
        // shows 60000 ms.
        if (fromUser) {
            setTimeText(getDuration() * progress / 100, getDuration());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The controls stay while the bar is held.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks when the bar is let go, ignored unless playing or paused; the hide timer restarts
        // only while playing.
        seekTo(getDuration() * seekBar.getProgress() / 100);
        if (currentState == STATE_PLAYING) {
            startDismissControlViewTimer(controlUIHideTime);
        }
    }

    // ------------------------------------------------------------------ gestures

    private void initGestures() {
        // Every touch passes through the detector first; only a double tap is acted on, through
        // doubleClick.
        final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                doubleClick();
                return true;
            }
        });
        videoView.setOnTouchListener(new OnTouchListener() {
            private float downX;
            private float downY;
            private int kind; // 0 none, 1 seek, 2 volume, 3 brightness
            private int startPosition;
            private int startVolume;
            private int delta;
            private float lastDy;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                // A move must pass 16 dp in either direction before the gesture gets a kind.
                int threshold = BxUtil.dp2px(getContext(), 16);
                switch (event.getActionMasked()) {
                    // Start position and volume are taken at touch-down; seek and volume moves are
                    // measured from them.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        lastDy = 0;
                        kind = 0;
                        startPosition = getPosition();
                        startVolume = BxUtil.getCurrentMusicStreamVolume(getContext());
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        // The kind is chosen once per gesture: mostly horizontal seeks, but only
                        // while playing or paused, otherwise it stays 0 and later moves may pick a
                        // vertical kind; vertical uses the half where the finger went down.
                        if (kind == 0 && (Math.abs(dx) > threshold || Math.abs(dy) > threshold)) {
                            if (Math.abs(dx) >= Math.abs(dy)) {
                                kind = currentState == STATE_PLAYING || currentState == STATE_PAUSE ? 1 : 0;
                            } else {
                                kind = downX > v.getWidth() / 2f ? 2 : 3;
                            }
                        }
                        if (kind == 1) {
                            int duration = getDuration();
                            // A full-width drag spans min(duration, 120000) ms; for example width
                            // 1000 px, dx 250 and duration 600000 give +30000 ms, then the delta
                            // is clamped so the target stays within 0 and duration.
                            delta = (int) (dx / Math.max(1, v.getWidth()) * Math.min(duration, 120_000));
                            delta = Math.max(-startPosition, Math.min(duration - startPosition, delta));
                            showProgressDialog(delta, startPosition, Math.max(1, duration));
                        } else if (kind == 2) {
                            int max = BxUtil.getMaxMusicStreamVolume(getContext());
                            // Upward drags raise the volume because y grows downward; a
                            // full-height drag moves by the whole range, e.g. max 15, height 600
                            // and dy −200 give +5 steps, clamped to 0..max.
                            int volume = startVolume + (int) (-dy / Math.max(1, v.getHeight()) * max);
                            volume = Math.max(0, Math.min(max, volume));
                            BxUtil.setMusicStreamVolume(getContext(), volume);
                            showVolumeDialog(volume * 100 / max, 100);
                        } else if (kind == 3) {
                            Activity activity = findActivity(getContext());
                            if (activity != null) {
                                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                                // A negative screenBrightness means the window follows the system
                                // setting and is taken as 0.5; each move applies only the change
                                // since the last one, and a full-height drag shifts brightness by
                                // 0.1, clamped to 0.01..1.
                                float current = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                                float brightness = Math.max(0.01f, Math.min(1f, current - (dy - lastDy) / Math.max(1, v.getHeight()) / 10f));
                                lastDy = dy;
                                lp.screenBrightness = brightness;
                                activity.getWindow().setAttributes(lp);
                                showBrightnessDialog((int) (brightness * 100), 100);
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The seek is applied only when the finger lifts; the dialogs shown during
                        // the move are closed here.
                        if (kind == 1) {
                            dismissProgressDialog();
                            seekTo(startPosition + delta);
                        } else if (kind == 2) {
                            dismissVolumeDialog();
                        } else if (kind == 3) {
                            dismissBrightnessDialog();
                        }
                        // Only a classified gesture consumes the event, so a plain tap still
                        // reaches the click listener.
                        boolean consumed = kind != 0;
                        kind = 0;
                        return consumed;
                    default:
                        break;
                }
                // While a gesture runs its events are consumed; before one is chosen they pass on.
                return kind != 0;
            }
        });
    }
}

/*
 * Plays a spoken report as a chain of audio segments on one shared MediaPlayer, while a second,
 * looping MediaPlayer plays background music under it, all through static state. playVoice takes
 * focus, stops anything playing, loads the background track asynchronously and hands a copy of the
 * merge list to playSegment. playSegment removes the head segment, prepares it and, on completion,
 * moves on until the list is empty or isStop is set. When the chain ends or cancelVoice runs, both
 * players are released and nulled, so the next playVoice builds new ones. A held
 * AudioFocusRequestCompat cancels playback on permanent loss, and restoreMusicVolume gives back a
 * separate transient request.
 */
package app.aldazo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.oss.BxOssService;
import com.obnolor.shida.tq.main.bean.BxSpeechAudioEntity;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.speech.SpeechSegment;

public class MediaPlayerHelper {

    // 专做语音播放
    public static volatile MediaPlayer mainPlayer;
    // 专做背景音播放
    public static volatile MediaPlayer bgPlayer;
    public static volatile MediaPlayer tempPlayer;
    public static volatile boolean isCancelled;
    // 播报语音是否已停止
    public static volatile boolean isStop;
    public static final String TAG = "MediaPlayerHelper";
    // 播放失败后的重试次数
    public static int retryCount = 0;
    /**
     * Only kept so releasePlayers can call release on it; it is set through setAmbientHandle.
     */
    public static AmbientHandle ambientHandle;
    // 背景音是否已准备完成
    private static volatile boolean bgPrepared;
    // 当前持有的完整音频焦点请求
    private static AudioFocusRequestCompat playbackFocusRequest;

    public static MediaPlayer getBgPlayer() {
        return bgPlayer;
    }

    public static MediaPlayer setBgPlayer(MediaPlayer player) {
        bgPlayer = player;
        return player;
    }

    /**
     * 恢复音频
     */
    public static void resetVolume() {
        // Through restoreMusicVolume this only abandons the transient focus tied to
        // afChangeListener; no volume level is read or set.
        restoreMusicVolume();
    }

    /**
     * 播放语音正文-> 排除背景音
     */
    public static void playNextSegment(OsMediaVoicePlayListener listener, BxSpeechAudioEntity speechBean, List<SpeechSegment> fileList) {
        // Called from the completion and IO-error paths after the player was reset; it re-enters
        // playSegment with the same, already shortened list.
        playSegment(listener, speechBean, fileList);
    }

    public static MediaPlayer getMainPlayer() {
        return mainPlayer;
    }

    public static MediaPlayer setMainPlayer(MediaPlayer player) {
        mainPlayer = player;
        return player;
    }

    /**
     * 判断正文是否正在播放
     */
    public static boolean isMainPlaying() {
        // Also read by the background player's prepared callback to decide whether to start
        // itself.
        return mainPlayer!= null && mainPlayer.isPlaying();
    }

    // 音频焦点变化监听（不做处理）
    public final static AudioManager.OnAudioFocusChangeListener afChangeListener
            = focusChange -> { };

    /**
     * 音频焦点变化处理：永久失去焦点时取消播报
     */
    public static void onFocusChanged(OsMediaVoicePlayListener listener, String adCode, int focusChange) {
        // Only a permanent loss cancels, and only while speech is actually playing; transient
        // losses and ducking requests fall through with no action.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (mainPlayer != null && mainPlayer.isPlaying()) {
                cancelVoice(listener, adCode);
            }
        }
    }

    /**
     * 播放语音（主）
     */
    public static void playVoice(@NonNull BxSpeechAudioEntity speechBean
            , @Nullable OsMediaVoicePlayListener listener, AssetFileDescriptor bgDescriptor
            , boolean isManual, boolean isFormRetry) {
        TsLog.d(TAG, "MediaPlayerHelper->voicePlay()");
        // Only a fresh call clears the counter; the delayed retry passes isFormRetry true, so the
        // count from the first failure survives and limits retries to one.
        if (!isFormRetry) {
            retryCount = 0;
        }

        // mergeList合并处理(s1+s2+s3)
        if (speechBean != null && speechBean.getSpeechMergeList() != null) {
            isStop = false;
            // Players are created lazily here because the completion and cancel paths release them
            // and set them to null.
            if (mainPlayer == null) {
                mainPlayer = new MediaPlayer();
            }

            if (bgPlayer == null) {
                bgPlayer = new MediaPlayer();
            }
            // 请求音频焦点
            requestPlaybackFocus(listener, speechBean.getAreaCode());
            // 重置
            stopPlayback(listener, speechBean.getAreaCode());
            // Focus is requested before stopPlayback, whose restoreMusicVolume only drops the
            // transient afChangeListener focus, so the request just made stays held.
            try {
                // Reset returns the main player to idle so a new data source can be set even if it
                // was stopped partway through a report.
                mainPlayer.reset();
                // 预加载背景音 -> setLooping(true)
                prepareBackgroundMusic(bgDescriptor);
                // The segments are copied so playSegment's remove(0) consumes this copy and leaves
                // the bean's merge list intact.
                ArrayList<SpeechSegment> fileList = new ArrayList<>();
                fileList.addAll(speechBean.getSpeechMergeList());
                playSegment(listener, speechBean, fileList);
            } catch (Exception e1) {
                // Worked case: the first failure sees retryCount 0, raises it to 1 and schedules
                // playVoice again after 500 ms with isFormRetry true; if that run fails too,
                // retryCount is already 1, so the failure toast is shown instead. Exceptions
                // caught inside prepareBackgroundMusic and playSegment never reach this catch.
                if (retryCount < 1) {
                    retryCount++;
                    BxMainApp.postDelay(new Runnable() {
                        @Override
                        public void run() {
                            retryPlayVoice(speechBean, listener, bgDescriptor, isManual, true);
                        }
                    }, 500);
                } else {
                    TsLog.e("snow", "==========mediaPlayer===onPrepared====2222222222ddddd");
                    // 重试后仍失败 -> 提示播放失败
                    showPlayFailure(e1);
                }
            }
        } else {
            // 正在下载中
            if (BxOssService.INSTANCE.isAudioDownloadState()) {
                TsToastUtils.setToastStrLongWithGravity(BxMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER);
            }
        }
    }

    public static void prepareBackgroundMusic(@Nullable AssetFileDescriptor bgDescriptor) {
        try {
            // 优先使用已下载的背景音
            String bgFilePathName = BxOssService.INSTANCE.getBgFilePathName();
            bgPlayer.reset();
            // Cleared before prepareAsync so a true value left from an earlier track cannot let
            // the main player start this one before it is ready.
            bgPrepared = false;
            // Covers the case where the speech was prepared first: the background joins as soon as
            // it is ready, but only if speech is still playing.
            bgPlayer.setOnPreparedListener(mp -> {
                bgPrepared = true;
                if (isMainPlaying()) {
                    mp.start();
                }
            });
            bgPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (!TextUtils.isEmpty(bgFilePathName)) {
                bgPlayer.setDataSource(bgFilePathName);
            } else {
                // With no path and no descriptor, no data source is set, so prepareAsync throws
                // IllegalStateException and the player is dropped through onBackgroundError;
                // speech still plays without music.
                if (bgDescriptor != null) {
                    bgPlayer.setDataSource(bgDescriptor.getFileDescriptor(),
                            bgDescriptor.getStartOffset(), bgDescriptor.getLength());
                }
            }
            // 预加载行为
            bgPlayer.prepareAsync();
            // bgPlayer is not started here. The main player's onPrepared starts it together with
            // the first segment, or its own onPrepared does if speech is already playing, and 0.5
            // keeps it at half volume under the speech.
            bgPlayer.setLooping(true);
            // 设置音量
            bgPlayer.setVolume(0.5f, 0.5f);
        } catch (IOException io) {
            // Every failure path ends in onBackgroundError, which releases and nulls bgPlayer; the
            // speech callbacks check it for null before starting or releasing it.
            onBackgroundError(io);
        } catch (IllegalArgumentException ia) {
            onBackgroundError(ia);
        } catch (IllegalStateException is) {
            onBackgroundError(is);
        } catch (SecurityException se) {
            onBackgroundError(se);
        } catch (Exception e) {
            onBackgroundError(e);
        }
    }

    /**
     * 播放音频 -> 取出列表中的下一段语音播放，同时启动背景音
     *
     * @param listener 播放监听
     */
    public static void playSegment(OsMediaVoicePlayListener listener, BxSpeechAudioEntity speechBean, List<SpeechSegment> fileList) {
        try {
            // remove(0) both picks the segment and shrinks the list, which is how the completion
            // listener knows when the report is over; an empty list throws here and the last catch
            // only prints it.
            final SpeechSegment poll = fileList.remove(0);
            // 设置开始播放监听
            mainPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    TsLog.e("snow", "==========mediaPlayer===onPrepared====");
                    // Transient focus is taken on every segment, on top of the focus request made
                    // in playVoice.
                    requestAudioFocus2(BxMainApp.getContext());
                    mediaPlayer.start();
                    // Starts background music only once its own prepare has finished; otherwise
                    // bgPlayer's prepared callback starts it later, because isMainPlaying is then
                    // true.
                    if (getBgPlayer() != null && bgPrepared) {
                        getBgPlayer().start();
                    }
                    // 简单图文展示
                    if (listener != null && poll != null) {
                        // The listener is told once per segment, with that segment's text.
                        listener.onVoicePrepared(mediaPlayer, poll.content, speechBean.getAreaCode());
                    }
                }
            });
            // 设置播放错误监听
            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    TsLog.e("snow", "==========mediaPlayer===onError====" + what + "   extra:" + extra);
                    TsToastUtils.setToastStrLongWithGravity("语音播放失败~", Gravity.CENTER);
                    resetVolume();
                    if (listener != null) {
                        listener.onVoiceError(mp, what, extra);
                    }
                    // Returning false makes MediaPlayer call the completion listener next, so an
                    // error on one segment still leads to the next segment or to the final
                    // cleanup.
                    return false;
                }
            };
            mainPlayer.setOnErrorListener(onErrorListener);

            // 设置播发完成监听
            MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    TsLog.e("snow", "==========mediaPlayer===onCompletion====");
                    // Example: with three segments the list holds two after the first remove(0);
                    // completions at sizes 2 and 1 chain on, and the completion at size 0 takes
                    // the cleanup branch. isStop cuts the chain early.
                    if (fileList != null && fileList.size() > 0 && !isStop) {
                        // reset returns the player to idle, which setDataSource needs before it
                        // can be called again.
                        mp.reset();
                        playNextSegment(listener, speechBean, fileList);
                    } else {
                        try {
                            /**
                             * 播报完成
                             */
                            mp.reset();
                            if (listener != null) {
                                // true marks a natural end, as opposed to the false passed by
                                // cancelVoice.
                                listener.onVoiceCompletion(mp, speechBean.getAreaCode(), true);
                            }

                            // 播放完或者被打断，需要恢复音量
                            resetVolume();
                            abandonPlaybackFocus();

                            // Both players are released so no looping background outlives the
                            // speech; the null checks cover a cancel that already cleared them.
                            if (getMainPlayer() != null) {
                                getMainPlayer().release();
                                setMainPlayer(null);
                            }
                            // 成对释放
                            if (getBgPlayer() != null) {
                                getBgPlayer().release();
                                setBgPlayer(null);
                            }
                        } catch (Exception ignored) {
                            // 忽略释放时的异常
                        }
                    }
                }
            };
            mainPlayer.setOnCompletionListener(onCompletionListener);

            // 使用streamType
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 播放路径 -> prepareAsync() + setOnPreparedListener
            if (poll != null) {
                // A null segment leaves the player unprepared, so no callback fires and the chain
                // ends here without notifying the listener.
                mainPlayer.setDataSource(poll.filePath);
                mainPlayer.prepareAsync();
            }

        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                // The IO failure is reported with MEDIA_ERROR_IO as extra, then the bad segment is
                // skipped: playback moves to the next one if any remain, otherwise the whole
                // report is cancelled.
                listener.onVoiceError(mainPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            if (fileList.size() > 0 && !isStop) {
                mainPlayer.reset();
                playNextSegment(listener, speechBean, fileList);
            } else {
                cancelVoice(listener, speechBean.getAreaCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重试播放
    public static void retryPlayVoice(@NonNull BxSpeechAudioEntity speechBean
            , @Nullable OsMediaVoicePlayListener listener, AssetFileDescriptor bgDescriptor
            , boolean isManual, boolean isFormRetry) {
        playVoice(speechBean, listener, bgDescriptor, isManual, isFormRetry);
    }

    // 请求音频焦点
    public static void requestPlaybackFocus(OsMediaVoicePlayListener listener, String adCode) {
        // Dropping any earlier request first keeps at most one AudioFocusRequestCompat held, so
        // abandonPlaybackFocus can find it in playbackFocusRequest.
        abandonPlaybackFocus();
        // 获取AudioManager
        AudioManager audioManager = (AudioManager)(BxMainApp.getContext().getSystemService(Context.AUDIO_SERVICE));
        // 创建AudioFocusRequestCompat实例
        AudioFocusRequestCompat focusRequest =
                new AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributesCompat.Builder()
                                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                                .build())
                        .setOnAudioFocusChangeListener(
                                focusChange -> onFocusChanged(listener, adCode, focusChange)
                        ).build();
        // Stored before asking, so abandonPlaybackFocus can hand it back even if the request is
        // not granted; the callback is bound to this report's listener and area code.
        playbackFocusRequest = focusRequest;
        AudioManagerCompat.requestAudioFocus(audioManager, focusRequest);
    }

    // 放弃完整音频焦点
    private static void abandonPlaybackFocus() {
        if (playbackFocusRequest != null) {
            AudioManager audioManager = (AudioManager) BxMainApp.getContext().getSystemService(Context.AUDIO_SERVICE);
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, playbackFocusRequest);
            playbackFocusRequest = null;
        }
    }

    /**
     * 释放全部播放器
     */
    public static void releasePlayers() {
        // The ambient handle is released but stays in the field.
        if (ambientHandle != null) {
            ambientHandle.release();
        }
        if (mainPlayer != null) {
            mainPlayer.stop();
            mainPlayer.release();
            mainPlayer = null;
        }
        if (bgPlayer != null) {
            bgPlayer.stop();
            bgPlayer.release();
            bgPlayer = null;
        }
    }

    /**
     * 背景音准备失败
     *
     * @param e 错误异常
     */
    public static void onBackgroundError(@Nullable Exception e) {
        // 出错的是bgPlayer，mainPlayer不受影响
        if (bgPlayer != null) {
            bgPlayer.release();
        }
        // bgPlayer is nulled even when release was skipped, so null-checking callers treat
        // background music as absent for the rest of this report.
        bgPlayer = null;
        if (e != null) {
            TsLog.d(TAG, "MediaPlayerHelper->resetMusicMediaPrintLog()->:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 取消播放（当切换语音时，取消正在播放的语音）
     *
     * @param listener 播放监听
     */
    public static void stopPlayback(@Nullable OsMediaVoicePlayListener listener, String adCode) {
        if (listener != null) {
            listener.stopPlay();
        }

        restoreMusicVolume();

        // The listener hears about background music only when it was actually playing; a track
        // that is only prepared is not reported.
        if (bgPlayer != null && bgPlayer.isPlaying()) {
            if (listener != null) {
                listener.onStopIsPlayingBackMusic(bgPlayer, adCode);
            }
            bgPlayer.stop();
        }

        if (mainPlayer != null) {
            // stop rather than release, so playVoice can reset and reuse the main player.
            mainPlayer.stop();
        }
    }

    /**
     * 恢复原始音量
     */
    public static void restoreMusicVolume() {
        TsLog.d(TAG, "MediaPlayerHelper->resetOriginalMusicStreamVolume()");
        abandonFocus(BxMainApp.getContext());
    }

    // 放弃音频焦点
    public static void abandonFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only the transient focus tied to afChangeListener is abandoned; playbackFocusRequest is
        // untouched and goes through abandonPlaybackFocus instead.
        audioManager.abandonAudioFocus(afChangeListener);
    }

    public static void setAmbientHandle(AmbientHandle ambientHandle) {
        /**
         * 保存当前实例，最后需要调用 release 方法释放资源
         */
        MediaPlayerHelper.ambientHandle = ambientHandle;
    }

    /**
     * 播放失败
     *
     * @param e 错误异常
     */
    public static void showPlayFailure(@Nullable Exception e) {
        TsToastUtils.setToastStrLongWithGravity(BxMainApp.getContext().getResources().getString(R.string.speech_play_fail_hint),
                Gravity.CENTER);
        if (e != null) {
            TsLog.d(TAG, "MediaPlayerHelper->speechPlayFailHintPrintLog()->:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求音频焦点
     */
    public static void requestAudioFocus2(Context context) {
        // Uses the stream-based call with AUDIOFOCUS_GAIN_TRANSIENT; its listener ignores every
        // change, so losing this focus never stops playback.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // 播放音乐时请求焦点
        audioManager.requestAudioFocus(
                afChangeListener, // 焦点监听器
                AudioManager.STREAM_MUSIC, // 音频流类型（音乐）
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT // 请求短暂获得焦点
        );
    }

    /**
     * 取消播报并释放播放器
     */
    public static void cancelVoice(@Nullable OsMediaVoicePlayListener listener, String adCode) {
        // isStop is set first so a completion or IO-error callback arriving during teardown does
        // not start the next segment.
        isStop = true;
        stopPlayback(listener, adCode);
        abandonPlaybackFocus();
        if (mainPlayer != null) {
            mainPlayer.release();
            mainPlayer = null;
        }
        if (bgPlayer != null) {
            bgPlayer.release();
            bgPlayer = null;
        }
        if (listener != null) {
            // mainPlayer is already null here, so the listener receives null as the player, with
            // false marking an interrupted report.
            listener.onVoiceCompletion(mainPlayer, adCode, false);
        }
    }
}

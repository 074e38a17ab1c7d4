/*
 * Runs the voice-broadcast tab. It shows a pull-to-refresh list of day and month report cards,
 * plays their recordings, and offers a volume bar and a feedback dialog. Data arrives from the
 * activity-scoped BxVoiceViewModel through LiveData. Each response repaints the warning banner and
 * the adapter, and for play types 80 and 81 from non-cache data it starts assembling a report,
 * usually behind an ad. The ViewModel then posts area codes, which this class hands to the day or
 * month play plugin, and the plugin's listener callbacks update card animations and the play
 * status kept in the ViewModel. The `resumed` flag gates playback, and onViewCreated must run its
 * setup in order, because the observers and callbacks use the adapter and receiver built there.
 */
package com.obnolor.shida.tq.business.voice.mvp.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.aldazo.MediaPlayerHelper;
import app.aldazo.WeatherLoader;
import app.shared.VolumeUtil;
import app.ui.widget.WarningBannerView;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.feedback.BxVideoFeedbackViewModel;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.business.voice.adapter.BxVoiceFragmentAdapter;
import com.obnolor.shida.tq.business.voice.bean.BxResponseData;
import com.obnolor.shida.tq.business.voice.vm.BxVoiceViewModel;
import com.obnolor.shida.tq.databinding.BxFragmentVoicePlayDetailBinding;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.helper.BxAdHelper;
import com.obnolor.shida.tq.helper.ad.BxInsertAdHelper;
import com.obnolor.shida.tq.main.BxAlertAnimUtils;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.obnolor.shida.tq.main.holder.item.BxVoice45DayItemHolder;
import com.obnolor.shida.tq.main.holder.item.BxVoiceTodayItemHolder;
import com.obnolor.shida.tq.plugs.BxVoicePlayDayPlugin;
import com.obnolor.shida.tq.plugs.BxVoicePlayMonthPlugin;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.helper.NetworkUtil;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.widget.adtipviews.XwAdExitTipView;
import com.comm.widget.empty.EmptyStatusManager;
import com.comm.widget.empty.StatusViewListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.BxXtPageId;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.event.BxXtMainTabItem;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jalriria.ossservice.listener.OsMediaVoicePlayListener;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.module.voicebroadcast.mvp.ui.activity.BxVoiceSettingActivity;
import com.module.voicebroadcast.widget.BxVideoGuidePopup;

import dialog.CenterDialog;

import java.util.ArrayList;
import java.util.List;

import oss.callback.VoicePlayCallbacks;

import callback.FragmentCallback;
import callback.TabCallbackDefaults;

import razerdp.basepopup.BasePopupWindow;

import refresh.callback.PullRefreshListener;

import ads.AdSwitchManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description 播报详情
 */
public class BxVoiceDetailFragment extends AppBaseFragment<IPresenter> implements WeatherLoader.WeatherView, PullRefreshListener, StatusViewListener {

    /**
     * Built in onCreate with this class's callbacks. It is shown only when an end-of-voice ad
     * fails to load and the remote switch is open.
     */
    public BxVideoGuidePopup guidePopup;

    /**
     * Handed to the adapter when it is built. Each non-null response replaces this reference with
     * the response's list and pushes that list into the adapter with replace.
     */
    public List<CommItemBean> dataList = new ArrayList<>();
    public BxVoiceFragmentAdapter adapter;
    /**
     * True only between onResume and onPause. playDayVoice, playMonthVoice and the adapter's play
     * click do nothing while it is false, so ViewModel emissions that arrive in the background
     * start no audio.
     */
    public volatile boolean resumed = false;
    /**
     * Both this and feedbackViewModel come from the activity's ViewModelProvider. They are
     * therefore shared with the hosting activity and outlive this fragment's view.
     */
    public BxVoiceViewModel viewModel;
    public BxVideoFeedbackViewModel feedbackViewModel;
    /**
     * Set in getBindView. Every view access in this class goes through it, so the init methods may
     * run only after the view exists.
     */
    public BxFragmentVoicePlayDetailBinding binding = null;

    //快速设置
    public IntentFilter volumeIntentFilter;
    /**
     * Created in initVolumeControl and registered or unregistered in onResume and onPause, so
     * onViewCreated must have run initVolumeControl before the first resume.
     */
    public VolumeChangeReceiver volumeReceiver;
    /**
     * Last seek bar progress, held as a percentage (0 to 100) of maxVolume rather than as a raw
     * stream volume. It is converted only when the user releases the thumb.
     */
    public int currentVolume;
    public int maxVolume;
    /**
     * Reset on each onResume, so the volume-adjust statistic is sent at most once per visible
     * period, by whichever of the seek bar or the two buttons is used first.
     */
    public boolean volumeTracked = false;

    //反馈
    public CenterDialog feedbackDialog;
    public CheckBox noVoiceCheck;
    public CheckBox contentErrorCheck;
    public EditText contentEdit;

    //预警icon
    public ConstraintLayout alertContainer = null;
    public WarningBannerView alertView = null;

    /**
     * Holds the page source that was current before this page became visible. onResume reads it
     * just before switching the source to "voice_page".
     */
    public String previousPageSource = "";
    public String areaCode;
    /**
     * Copied from each response's invalidate flag and passed to the warning banner together with
     * the warning list.
     */
    public boolean invalidData;
    /**
     * Captured in onCreate, before any view exists, to build the guide popup.
     */
    public Context context;

    @Override
    public int getLayoutId() {
        // The content view is inflated through the binding in getBindView, so no layout id is
        // supplied here.
        return 0;
    }


    /**
     * These base-class hooks stay empty. Setup happens in onViewCreated and in the no-argument
     * initData below.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without a parent. The binding is kept for all later view access.
        binding = BxFragmentVoicePlayDetailBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setupView(@Nullable View view) {

    }

    @Override
    public String getCurrentPageId() {
        return "voice_page";
    }


    /**
     * Sizes the status bar spacer, builds the list and styles the header, and re-reads the area
     * code. It must run before initObserver, because the response observer calls adapter.replace.
     */
    public final void initData() {
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        setStatusBar();
        initRecyclerView();
        initTitleBar();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        context = this.getContext();
        // The popup is built before the view exists, so the voice completion callbacks can
        // null-check it at any later time.
        guidePopup = new BxVideoGuidePopup(context, this::onGuideShown, BxVoiceDetailFragment::statisticCancelClick);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        viewModel = new ViewModelProvider(getActivity()).get(BxVoiceViewModel.class);
        feedbackViewModel = new ViewModelProvider(getActivity()).get(BxVideoFeedbackViewModel.class);
        // Order matters here. initData builds the adapter that the observers use,
        // initVolumeControl creates the receiver and filter that onResume registers, and
        // initStatusView binds the status view before the loading view is shown on it.
        // setRefreshing hides that loading view once a response arrives.
        initData();
        initListener();
        initObserver();
        initVolumeControl();
        initStatusView();
        EmptyStatusManager.getInstance().showLoadingView(true, binding.voiceFrgtViewStatus);
    }

    /**
     * The popup's shown callback. It only forwards to onGuideDismissed, which has an empty body.
     */
    private void onGuideShown() {
        onGuideDismissed();
    }

    public final void onGuideDismissed() {
    }

    /**
     * Passed to the popup as its cancel callback. It records a "取消" click for the voice page.
     */
    public static void statisticCancelClick() {
        BxXtStatisticHelper.voicePageOtherClick("取消");
    }

    public final void initListener() {
        binding.bottomFeedback.setOnClickListener(this::onFeedbackClick);

        binding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that follows another too quickly is dropped, so a double tap cannot open
                // the settings screen twice.
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), BxVoiceSettingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 反馈点击
     */
    private void onFeedbackClick(View view) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        BxXtStatisticHelper.voicePageClick("反馈");

        // Each click builds a new CenterDialog and rebinds the two check boxes and the text field
        // to its views, replacing any earlier dialog's references.
        feedbackDialog = new CenterDialog(getActivity(), R.layout.bx_dialog_voice_feedback);
        View dialogView = feedbackDialog.getDialogView();
        noVoiceCheck = dialogView.findViewById(R.id.check_no_voice);
        contentErrorCheck = dialogView.findViewById(R.id.check_content_error);
        contentEdit = dialogView.findViewById(R.id.content_text);

        feedbackDialog.setOnClickListener(R.id.commit_button, this::onFeedbackCommit);
        feedbackDialog.setOnClickListener(R.id.cancel_button, this::onFeedbackCancel);
        feedbackDialog.show();
    }

    /**
     * 反馈确认点击
     *
     * @param view
     */
    private void onFeedbackCommit(View view) {
        // Fast repeat taps on commit are dropped, so one tap submits the feedback once.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        submitFeedback();
    }

    /**
     * 反馈取消
     *
     * @param view
     */
    private void onFeedbackCancel(View view) {
        // Closes the dialog without reading the inputs. The next feedback click builds a fresh
        // dialog, so nothing carries over.
        feedbackDialog.dismiss();
    }

    public final void initObserver() {
        // Observed with this page's view as lifecycle owner: the ViewModel is activity-scoped, and
        // the tab pager destroys and re-creates this page, whose old observers must then stop.
        viewModel.getResponseData().observe(getViewLifecycleOwner(), new Observer<BxResponseData>() {
            @Override
            public void onChanged(BxResponseData responseData) {
                // A null response finishes the refresh with isSuccess false and hides the loading
                // view. It skips everything below, leaving the list and the banner as they were.
                if (responseData == null) {
                    // 刷新结束
                    setRefreshing(false);
                    return;
                }
                // 是否过期了
                invalidData = responseData.getInvalidate();
                ArrayList<BxWarnWeatherPushEntity> warnList = responseData.getWarnList();
                // 更新预警View
                updateWarnView(warnList);
                // The adapter receives the response's own list object, which also becomes
                // dataList.
                dataList = responseData.getList();
                adapter.replace(dataList);

                //触发语音播放
                int playType = responseData.getPlayType();
                boolean todayClick = false;
                boolean monthClick = false;
                //判断是否是先取缓存，再取网络的情况
                if (!responseData.isCacheData()) {
                    if (playType == 80) {
                        todayClick = true;
                    } else if (playType == 81) {
                        monthClick = true;
                    }
                }
                TsLog.i("TsVoiceDetailFragment","isCacheData="+responseData.isCacheData());

                // Day path. The video ad is preloaded first. If WRITE_EXTERNAL_STORAGE is not
                // granted, the day info is assembled at once. If it is granted, assembly waits for
                // the click ad's error or close callback, and success does nothing.
                if (todayClick) {
                    // todayClick is reassigned above, so it is not effectively final. This final
                    // copy lets the anonymous callback capture it.
                    boolean finalTodayClick = todayClick;
                    //加载广告
                    viewModel.preloadVideoAd(getActivity());
                    //广告关闭或失败后组装
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        viewModel.assembleDayInfo(getActivity(), viewModel.getTodayItemBean(),
                                areaCode, finalTodayClick, false, null);
                    } else {
                        BxAdHelper.getInstance().toLoadClickAd(getActivity(), responseData.getSource(), new BxAdHelper.LoadAdCallBack() {
                            @Override
                            public void success() {
                            }

                            @Override
                            public void error() {
                                viewModel.assembleDayInfo(getActivity(), viewModel.getTodayItemBean(),
                                        areaCode, finalTodayClick, false, null);
                            }

                            @Override
                            public void close() {
                                viewModel.assembleDayInfo(getActivity(), viewModel.getTodayItemBean(),
                                        areaCode, finalTodayClick, false, null);
                            }
                        });
                    }
                }
                // Month path. It mirrors the day path with the month item bean and
                // assembleMonthInfo, under the same permission split and the same ad callbacks.
                if (monthClick) {
                    boolean finalMonthClick = monthClick;
                    //加载广告
                    viewModel.preloadVideoAd(getActivity());
                    //广告关闭或失败后组装
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        viewModel.assembleMonthInfo(getActivity(), viewModel.getMonthItemBean(),
                                areaCode, finalMonthClick, false, null);
                    } else {
                        BxAdHelper.getInstance().toLoadClickAd(getActivity(), responseData.getSource(),
                                new BxAdHelper.LoadAdCallBack() {
                                    @Override
                                    public void success() {
                                    }

                                    @Override
                                    public void error() {
                                        viewModel.assembleMonthInfo(getActivity(), viewModel.getMonthItemBean(),
                                                areaCode, finalMonthClick, false, null);
                                    }

                                    @Override
                                    public void close() {
                                        viewModel.assembleMonthInfo(getActivity(), viewModel.getMonthItemBean(),
                                                areaCode, finalMonthClick, false, null);
                                    }
                                });
                    }
                }

                // Every non-null response ends the refresh as successful and hides the loading
                // view, whether or not playback was started.
                setRefreshing(true);
            }
        });
        //日报播放
        viewModel.getVoiceDayPlay().observe(getViewLifecycleOwner(), this::onDayVoicePlay);
        //月报播放
        viewModel.getVoiceMonthPlay().observe(getViewLifecycleOwner(), this::onMonthVoicePlay);
    }

    /**
     * UI线程 日报播放
     * @param areaCode 播放的AreaCode
     */
    private void onDayVoicePlay(String areaCode) {
        playDayVoice(areaCode);
    }

    /**
     * UI线程 月报播放
     * @param areaCode 播放的AreaCode
     */
    private void onMonthVoicePlay(String areaCode) {
        playMonthVoice(areaCode);
    }

    /**
     * 日报播放逻辑
     *
     * @param areaCode
     */
    public final void playDayVoice(String areaCode) {
        // While paused, the request is dropped rather than deferred. Nothing here replays it after
        // resume.
        if (!resumed) {
            return;
        }
        // Day playback sets the static MediaPlayerHelper.isCancelled flag to true, while
        // playMonthVoice sets it to false, so the flag holds the value from whichever report
        // started last.
        MediaPlayerHelper.isCancelled = true;
        //播放录音
        BxVoicePlayDayPlugin.instance.playVoiceByAreaCode(areaCode);
        // The listener is attached after playback is requested, under the same area code.
        // onDestroy detaches it.
        BxVoicePlayDayPlugin.instance.setVoicePlayListener(areaCode, dayVoiceListener);
    }

    /**
     * 月报播放逻辑
     *
     * @param areaCode
     */
    public final void playMonthVoice(String areaCode) {
        if (!resumed) {
            return;
        }

        MediaPlayerHelper.isCancelled = false;
        //播放录音
        BxVoicePlayMonthPlugin.instance.playVoiceByAreaCode(areaCode);
        BxVoicePlayMonthPlugin.instance.setVoicePlayListener(areaCode, monthVoiceListener);
    }

    /**
     * The callbacks the adapter's items invoke. Play and stop are handled here, onClickTabForMore
     * does nothing, and the rest forward to TabCallbackDefaults together with this callback.
     */
    public final FragmentCallback adapterListener = new FragmentCallback() {
        @Override
        public void onPlayClick(View view, int position) {
            //播放暂停 跳转事件
            if (viewModel != null && resumed) {
                // Same permission split as the response path. If WRITE_EXTERNAL_STORAGE is not
                // granted, checkPlayVoice runs at once with the tapped position. If it is granted,
                // a start ad is loaded for that position and the play check runs after the ad's
                // error or close.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    viewModel.checkPlayVoice(getActivity(), areaCode,
                            position, null);
                } else {
                    BxAdHelper.getInstance().toLoadStartAd(getActivity(), position,
                            new BxAdHelper.LoadAdCallBack() {
                                @Override
                                public void success() {
                                }
                                @Override
                                public void error() {
                                    viewModel.checkPlayVoice(getActivity(), areaCode,
                                            position, null);
                                }

                                @Override
                                public void close() {
                                    viewModel.checkPlayVoice(getActivity(), areaCode,
                                            position, null);
                                }
                            });
                }
            }
        }

        @Override
        public void onMonthFeedback(String feedbackMonth) {
            TabCallbackDefaults.onMonthFeedback(this, feedbackMonth);
        }

        @Override
        public void onLivingClick(BxLivingEntity livingEntity) {
            TabCallbackDefaults.onLivingClick(this, livingEntity);
        }

        @Override
        public void onVideoClick(ObnoLorVideoBean videoBean, boolean checkEpisodes) {
            TabCallbackDefaults.onVideoClick(this, videoBean, checkEpisodes);
        }

        @Override
        public void onAttributeMapClick(ConfigEntity.AttributeMapBean flashScreenSetting) {
            TabCallbackDefaults.onAttributeMapClick(this, flashScreenSetting);
        }

        @Override
        public void onShowPopup(View viewScrol, BasePopupWindow popupWindow) {
            TabCallbackDefaults.onShowPopup(this, viewScrol, popupWindow);
        }

        @Override
        public void onVoiceStopClick(View expand, int voiceType) {
            //停止对应类型的播报
            if (viewModel != null) {
                // Only TYPE_DAY and TYPE_MONTH are handled, and any other voiceType is ignored.
                // The ViewModel status is cleared before the matching plugin is stopped.
                if (BxVoiceViewModel.TYPE_DAY == voiceType) {
                    viewModel.setVoicePlayStatus(voiceType, false);  //被中断置为false
                    BxVoicePlayDayPlugin.instance.stopVoice();
                } else if (BxVoiceViewModel.TYPE_MONTH == voiceType) {
                    viewModel.setVoicePlayStatus(voiceType, false);
                    BxVoicePlayMonthPlugin.instance.stopVoice();
                }
            }
        }

        @Override
        public void onUrlClick(String url, String type) {
            TabCallbackDefaults.onUrlClick(this, url, type);
        }

        @Override
        public void onClickTabForMore() {
        }

        @Override
        public void onScrollStateChanged(int newState) {
            TabCallbackDefaults.onScrollStateChanged(this, newState);
        }
    };

    /**
     * Links day-plugin events to the UI and the ViewModel. Prepared starts the today card's
     * animation and marks day playback as on. Error and stopPlay clear the status. Completion
     * resets the animation, clears the status and may lead to the video guide.
     */
    public final OsMediaVoicePlayListener dayVoiceListener = new OsMediaVoicePlayListener() {
        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer,String areaCode) {}

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String areaCode, String source) {
            // The adapter or the today holder can be null when the card is not bound. In that case
            // only the play status is updated.
            if (adapter != null) {
                BxVoiceTodayItemHolder todayHolder = adapter.getTodayHolder();
                if (todayHolder != null) {
                    todayHolder.changeAnim(areaCode);
                }
            }

            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_DAY, true);
            }
        }

        @Override
        public void onVoiceError(MediaPlayer mediaPlayer, int hasRequest, int curPosition) {
            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_DAY, false);
            }

        }

        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String areaCode, boolean needVideo) {
            if (adapter != null) {
                BxVoiceTodayItemHolder todayHolder = adapter.getTodayHolder();
                if (todayHolder != null) {
                    todayHolder.resetAnim();
                }
            }

            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_DAY, false);
            }

            //开始视频彩蛋
            if (needVideo && guidePopup != null) {
                BxAdHelper.getInstance().toLoadEndAd(getActivity(), new BxAdHelper.LoadAdCallBack() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void error() {
                        boolean switchVideoGuide = AdSwitchManager.getInstance().isSwitchOpen("bx_weather_voice_video");
                        guidePopup.setShowPopupWindow(switchVideoGuide);
                    }

                    @Override
                    public void close() {
                    }
                });
            }
        }

        @Override
        public void onBackMusicPrepared(MediaPlayer mp) {
            // Background-music events are delegated to VoicePlayCallbacks with this listener.
            // onStopIsPlayingBackMusic is ignored.
            VoicePlayCallbacks.onBackMusicPrepared(this, mp);
        }

        @Override
        public void onBackMusicCompletion(MediaPlayer mp) {
            VoicePlayCallbacks.onBackMusicCompletion(this, mp);
        }

        @Override
        public void onBackMusicError(MediaPlayer mp, int hasRequest, int curPosition) {
            VoicePlayCallbacks.onBackMusicError(this, mp, hasRequest, curPosition);
        }

        @Override
        public void stopPlay() {
            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_DAY, false);
            }
        }
    };

    /**
     * Month counterpart of dayVoiceListener. It uses the 45-day card holder and TYPE_MONTH but
     * follows the same steps, including the end-ad and guide-popup rule on completion.
     */
    public final OsMediaVoicePlayListener monthVoiceListener = new OsMediaVoicePlayListener() {
        @Override
        public void onStopIsPlayingBackMusic(MediaPlayer mediaPlayer,String areaCode) {

        }

        @Override
        public void onVoicePrepared(MediaPlayer mediaPlayer, String areaCode, String source) {
            if (adapter != null) {
                BxVoice45DayItemHolder day45Holder = adapter.getDay45Holder();
                if (day45Holder != null) {
                    day45Holder.changeAnim(areaCode);
                }
            }

            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_MONTH, true);
            }
        }

        @Override
        public void onVoiceError(MediaPlayer mediaPlayer, int hasRequest, int curPosition) {
            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onVoiceCompletion(MediaPlayer mediaPlayer, String areaCode, boolean needVideo) {
            if (adapter != null) {
                BxVoice45DayItemHolder day45Holder = adapter.getDay45Holder();
                if (day45Holder != null) {
                    day45Holder.resetAnim();
                }
            }

            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_MONTH, false);
            }


            //开始视频彩蛋
            if (needVideo && guidePopup != null) {
                BxAdHelper.getInstance().toLoadEndAd(getActivity(), new BxAdHelper.LoadAdCallBack() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void error() {
                        boolean switchVideoGuide = AdSwitchManager.getInstance().isSwitchOpen("bx_weather_voice_video");
                        guidePopup.setShowPopupWindow(switchVideoGuide);
                    }

                    @Override
                    public void close() {
                    }
                });
            }
        }

        @Override
        public void onBackMusicPrepared(MediaPlayer mp) {
            VoicePlayCallbacks.onBackMusicPrepared(this, mp);
        }

        @Override
        public void onBackMusicCompletion(MediaPlayer mp) {
            VoicePlayCallbacks.onBackMusicCompletion(this, mp);
        }

        @Override
        public void onBackMusicError(MediaPlayer mp, int hasRequest, int curPosition) {
            VoicePlayCallbacks.onBackMusicError(this, mp, hasRequest, curPosition);
        }

        @Override
        public void stopPlay() {
            if (viewModel != null) {
                viewModel.setVoicePlayStatus(BxVoiceViewModel.TYPE_MONTH, false);
            }
        }
    };

    public final void initRecyclerView() {
        // The layout manager is set before the adapter. The EnableListener lets the parent list
        // ask the adapter which nested child list is current, so nested scrolling can be
        // coordinated.
        binding.voiceFrgtRecyclerview.initLayoutManager(getContext());
        adapter = new BxVoiceFragmentAdapter(getActivity(), this, dataList);
        adapter.setFragmentCallback2(adapterListener);
        binding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return adapter.getCurrentChildRecyclerView();
            }
        });
        binding.voiceFrgtRecyclerview.setAdapter(adapter);
    }

    public final void initStatusView() {
        // Registers this fragment as the StatusViewListener, so taps on the empty or error views
        // reach clickEmptyRetry and clickErrorRetry.
        EmptyStatusManager.getInstance().bindStatusView(getActivity(), binding.voiceFrgtViewStatus, this);
    }

    public final void initTitleBar() {
        binding.voiceFrgtHeader.setTitleColor(R.color.app_theme_text_color_40);
        binding.voiceFrgtHeader.setDotColor(R.color.app_theme_text_color_40);
        binding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        binding.voiceFrgtSmartRefreshLayout.setEnableLoadMore(false);
        binding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        binding.voiceFrgtSmartRefreshLayout.setEnableRefresh(true);
        // Pull gestures go to onRefresh, and load-more is turned off.
        binding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the statistic latch and enables playback, then re-reads the area code, because
        // the current city may have changed while the page was hidden.
        volumeTracked = false;
        resumed = true;
        BxXtPageId.Companion.getInstance().setPageId("voice_page");
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        BxXtStatistic.onViewPageStart("page_start_voice_page");
        // The previous source is saved before it is overwritten with this page's id.
        previousPageSource = WeatherDataHelper.Companion.get().getCurrentPageSource();
        WeatherDataHelper.Companion.get().setCurrentPageSource("voice_page");
        // Registered here and unregistered in onPause, so the seek bar follows system volume
        // changes only while the page is visible.
        getActivity().registerReceiver(volumeReceiver, volumeIntentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumed is cleared first, so play emissions during the rest of the pause are ignored.
        // Both plugins are then stopped, so no report keeps playing off-screen.
        resumed = false;
        if (guidePopup != null) {
            guidePopup.onPause();
        }
        BxXtStatistic.onViewPageEnd("page_end_voice_page", "");
        getActivity().unregisterReceiver(volumeReceiver);
        // 页面停止播放语音
        BxVoicePlayDayPlugin.instance.stopVoice();
        BxVoicePlayMonthPlugin.instance.stopVoice();
    }

    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        super.onStatisticResume(pageId, elementContent);
        // Sets pageId and elementContent on the shared VOICE_TAB item before sending the tab
        // click.
        BxXtMainTabItem tabItem = BxXtMainTabItem.VOICE_TAB;
        tabItem.pageId = pageId;
        tabItem.elementContent = elementContent;
        BxXtStatisticHelper.tabClick(tabItem);
    }


    @Override
    public void initCurrentData(int operateType) {
        // Delegates with a null operateValue.
        initCurrentData(operateType, null);
    }


    @Override
    public void initCurrentData(int operateType, @Nullable String operateValue) {
        //透明状态栏，文字黑色
        StatusBarUtil.setLightMode(getActivity());
        areaCode = OsCurrentCity.getInstance().getAreaCode();
        TsLog.w("dkkk", "--->>>> mAreaCode = " + areaCode);
        // Without a network connection, the error view is shown and no request is made. Otherwise
        // type 80 scrolls to the day card and type 81 to the month card before the request. The
        // insert ad loads for every other type, whatever the network state. Example: type 80 gives
        // a scroll to 0, a request, and no insert ad; type 0 gives a request and an insert ad.
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            EmptyStatusManager.getInstance().showErrorView(true, binding.voiceFrgtViewStatus);
        } else {
            // 滚动到指定位置 80日播 81月播
            scrollForPageType(operateType);
            viewModel.requestData(getActivity(), operateType, operateValue);
        }

        //请求广告
        if (80 != operateType && 81 != operateType) {
            initInsertAd();
        }
    }

    /**
     * 加载插屏广告
     */
    public final void initInsertAd() {
        BxInsertAdHelper.getInstance().loadAd("bx_weather_voice_insert", getActivity());
    }

    public final void scrollForPageType(int operateType) {
        if (80 == operateType) {
            // The scroll is posted through BxMainApp.postDelay 100 ms later rather than run
            // immediately.
            BxMainApp.postDelay(this::scrollToDayList, 100);
        } else if (81 == operateType) {
            BxMainApp.postDelay(this::scrollToMonthList, 100);
        }
    }

    /**
     * 滚动到日播位置
     */
    private void scrollToDayList() {
        // These helpers assume the adapter holds the day report at position 0 and the month report
        // at position 1.
        binding.voiceFrgtRecyclerview.smoothScrollToPosition(0);
    }

    /**
     * 滚动到月播位置
     */
    private void scrollToMonthList() {
        binding.voiceFrgtRecyclerview.smoothScrollToPosition(1);
    }

    /**
     * 提交反馈对话框
     */
    public final void submitFeedback() {
        // Builds the message from the checked phrases in a fixed order, followed by the trimmed
        // free text. Example: both boxes checked and the text "  slow " give "没有声音。播报内容不对。slow".
        StringBuffer sb = new StringBuffer();
        if (noVoiceCheck.isChecked()) {
            sb.append("没有声音。");
        }
        if (contentErrorCheck.isChecked()) {
            sb.append("播报内容不对。");
        }
        String content = contentEdit.getText().toString();
        // Whitespace-only input is dropped, because "   " trims to an empty string.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
            sb.append(content.trim());
        }

        // If nothing is checked or typed, a toast asks for input and the dialog stays open.
        // Otherwise the dialog is dismissed and the text is sent through the feedback ViewModel.
        if (TextUtils.isEmpty(sb)) {
            TsToastUtils.setToastStrShortCenter("请选择或输入您要反馈的问题");
        } else {
            feedbackDialog.dismiss();
            feedbackViewModel.submitFeedBack(getActivity(), sb.toString());
        }
    }

    //刷新数据处理
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both reports are stopped before the reload. The request passes no operate type, unlike
        // the one in initCurrentData.
        BxVoicePlayDayPlugin.instance.stopVoice();
        BxVoicePlayMonthPlugin.instance.stopVoice();
        viewModel.requestData(getActivity());
    }

    @Override
    public void showCards(List<CommItemBean> list, boolean citySwitch, boolean back) {
    }

    //刷新结束
    public final void setRefreshing(boolean isSuccess) {
        // isSuccess decides how the refresh header finishes. The loading view is hidden in either
        // case.
        binding.voiceFrgtSmartRefreshLayout.finishRefresh(isSuccess);
        EmptyStatusManager.getInstance().showLoadingView(false, binding.voiceFrgtViewStatus);
    }

    @Override
    public void clickEmptyRetry() {
        // Without a network connection, only a toast is shown. With one, the data is requested
        // again if the ViewModel exists. clickErrorRetry behaves the same way.
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            String string = getActivity().getResources().getString(R.string.toast_string_tips_no_net);
            TsToastUtils.setToastStrShortCenter(string);
        } else {
            if (viewModel != null) {
                viewModel.requestData(getActivity());
            }
        }
    }

    @Override
    public void clickErrorRetry() {
        if (!NetworkUtil.isNetWorkAvailable(getActivity())) {
            String string = getActivity().getResources().getString(R.string.toast_string_tips_no_net);
            TsToastUtils.setToastStrShortCenter(string);
        } else {
            if (viewModel != null) {
                viewModel.requestData(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The plugins are reached through static instance fields and so outlive this fragment.
        // Removing the listeners drops their references to it.
        BxVoicePlayDayPlugin.instance.removeVoicePlayListener(dayVoiceListener);
        BxVoicePlayMonthPlugin.instance.removeVoicePlayListener(monthVoiceListener);
    }

    private void onVolumeDown(View view) {
        // The buttons step the current system volume by one raw unit. The seek bar then catches up
        // through VolumeChangeReceiver.
        int volume = VolumeUtil.getVolume(getContext());
        VolumeUtil.setVolume(getContext(), volume - 1);

        if (!volumeTracked) {
            BxXtStatisticHelper.voicePageClick("调节音量");
            volumeTracked = true;
        }
    }

    private void onVolumeUp(View view) {
        int volume = VolumeUtil.getVolume(getContext());
        VolumeUtil.setVolume(getContext(), volume + 1);

        if (!volumeTracked) {
            BxXtStatisticHelper.voicePageClick("调节音量");
            volumeTracked = true;
        }
    }

    /**
     * 初始化音量控制
     */
    public final void initVolumeControl() {
        // An exception anywhere in this block is printed, and the remaining steps are skipped,
        // leaving the receiver, the filter or the listeners unset.
        try {
            maxVolume = VolumeUtil.getMaxVolume(getContext());
            refreshVolumeBar(getContext());
            //创建内部广播接收器
            volumeReceiver = new VolumeChangeReceiver();
            volumeIntentFilter = new IntentFilter();
            // The system volume-change broadcast action, matched again inside
            // VolumeChangeReceiver.
            volumeIntentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");

            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every progress change is recorded, but the volume is applied only in
                    // onStopTrackingTouch, so dragging the thumb does not change the volume step
                    // by step.
                    currentVolume = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Converts the percentage back to the stream scale with integer division.
                    // Example: maxVolume 15 and progress 60 give 9; progress 46 gives 690 / 100 =
                    // 6, so a round trip can lose one step.
                    VolumeUtil.setVolume(getContext(), currentVolume * maxVolume / 100);

                    if (!volumeTracked) {
                        BxXtStatisticHelper.voicePageClick("调节音量");
                        volumeTracked = true;
                    }
                }
            });

            binding.bottomVolumeDown.setOnClickListener(this::onVolumeDown);
            binding.bottomVolumeUp.setOnClickListener(this::onVolumeUp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshVolumeBar(Context context) {
        int volume = VolumeUtil.getVolume(context);
        // Maps the raw volume to a percentage with integer division. Example: maxVolume 15 and
        // volume 7 give 700 / 15 = 46. A maxVolume of 0 makes this division throw
        // ArithmeticException.
        binding.seekBar.setProgress(volume * 100 / maxVolume);
    }

    //改变音量时的广播
    public class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the volume-change action refreshes the bar, reading the new level from the
            // broadcast's context.
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {//如果音量发生变化则更改seekbar的位置
                refreshVolumeBar(context);
            }
        }
    }

    public final void setStatusBar() {
        // The spacer takes the status bar's height, so the header content starts below the status
        // bar.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.weatherPlaceholderLeft.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(getActivity());
        binding.weatherPlaceholderLeft.setLayoutParams(lp);
    }

    public final void showWarnContent(ArrayList warnWeatherPushEntities) {
        // Makes the container visible and fills the banner with the warnings, the area code and
        // the invalid flag.
        alertContainer.setVisibility(View.VISIBLE);
        alertView.setData(getContext(), warnWeatherPushEntities, areaCode, invalidData);
    }

    public final void updateWarnView(ArrayList warnWeatherPushEntities) {
        // Each call builds a new banner and replaces the container's children. A null or empty
        // list runs the hide animation. If the container is already visible, the warnings are
        // filled in at once; otherwise it animates in and fills them once the animation ends.
        alertContainer = binding.warningClyt;
        alertView = new WarningBannerView(getActivity());
        alertContainer.removeAllViews();
        alertContainer.addView(alertView.getRootView());
        if (warnWeatherPushEntities == null || warnWeatherPushEntities.isEmpty()) {
            BxAlertAnimUtils.hideAlertView(alertContainer);
        } else {
            if (alertContainer.getVisibility() == View.VISIBLE) {
                showWarnContent(warnWeatherPushEntities);
            } else {
                BxAlertAnimUtils.showAlertView(alertContainer, () -> showWarnList(warnWeatherPushEntities));
            }
        }
    }

    private void showWarnList(ArrayList warnWeatherPushEntityList) {
        showWarnContent(warnWeatherPushEntityList);
    }

    @Override
    public void toKeyCodeBack(final BackCallback callback) {
        // Back press shows the exit ad with its tip view. keepOn records "继续浏览" and cancels the
        // back action, and exit records "确认退出" and lets it proceed. A null callback records the
        // statistic only.
        BxAdHelper.getInstance().toLoadExitAd(getActivity(), "bx_weather_voice_backinsert", new XwAdExitTipView.Callback() {
            @Override
            public void keepOn() {
                BxXtStatisticHelper.statisticExit("voice_page", "继续浏览");
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void exit() {
                BxXtStatisticHelper.statisticExit("voice_page", "确认退出");
                if (callback != null) {
                    callback.onBack();
                }
            }
        });
    }

}

/*
 * Renders the 45-day weather card on the voice page as one RecyclerView item. bindData hides the
 * whole item unless at least five days are present. Otherwise it stores the bean, picks one of
 * four summary panels (rain, warming, cooling, temperature range), fills a day list and attaches
 * click handlers. The list switches between a five-day and an up-to-fifteen-day view through
 * needMore and set45DayView, and ad close or error events from EventBus switch it to the long
 * view. changeAnim, called with a segment key, swaps the visible panel with slide animations. A
 * view model scoped to the activity keeps the play icon in step with playback.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.voice.vm.BxVoiceViewModel;
import com.obnolor.shida.tq.main.adapter.BxVoice45DayAdapter;
import com.obnolor.shida.tq.main.bean.BxDayBean;
import com.obnolor.shida.tq.main.bean.item.BxVideo45DayItemBean;
import com.obnolor.shida.tq.main.view.BxVoice45DayVoiceView;
import com.obnolor.shida.tq.utils.ad.BxAdSelectUtils;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.bean.BxXtEventBean;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;

import app.aldazo.MediaPlayerHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import callback.FragmentCallback;

public class BxVoice45DayItemHolder extends CommItemHolder<BxVideo45DayItemBean> {

    @BindView(R.id.root_view)
    public ViewGroup rootView;
    @BindView(R.id.top_voice_icon)
    public ImageView playIcon;

    @BindView(R.id.video_45day_rain)
    public View rainLlyt;
    @BindView(R.id.video_45day_temp_rise)
    public BxVoice45DayVoiceView tempRiseLlyt;
    @BindView(R.id.video_45day_temp_down)
    public BxVoice45DayVoiceView tempDownLlyt;
    @BindView(R.id.video_45day_temp_range)
    public BxVoice45DayVoiceView tempRangeLlyt;

    @BindView(R.id.video_45day_rain_tianshu)
    public TextView rainDays;
    @BindView(R.id.video_45day_rain_one_time)
    public TextView rainOneTime;
    @BindView(R.id.video_45day_rain_one_icon)
    public ImageView rainOneIcon;
    @BindView(R.id.video_45day_rain_one_desc)
    public TextView rainOneDesc;
    @BindView(R.id.video_45day_rain_one_divide)
    public View rainOneDivide;

    @BindView(R.id.video_45day_rain_two_llyt)
    public View rainTwoLlyt;
    @BindView(R.id.video_45day_rain_two_time)
    public TextView rainTwoTime;
    @BindView(R.id.video_45day_rain_two_icon)
    public ImageView rainTwoIcon;
    @BindView(R.id.video_45day_rain_two_desc)
    public TextView rainTwoDesc;
    @BindView(R.id.video_45day_rain_two_divide)
    public View rainTwoDivide;

    @BindView(R.id.video_45day_rain_three_llyt)
    public View rainThreeLlyt;
    @BindView(R.id.video_45day_rain_three_time)
    public TextView rainThreeTime;
    @BindView(R.id.video_45day_rain_three_icon)
    public ImageView rainThreeIcon;
    @BindView(R.id.video_45day_rain_three_desc)
    public TextView rainThreeDesc;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.more)
    public ImageView more;
    @BindView(R.id.more_rlyt)
    public View moreRlyt;

    /**
     * Rain days from the bean's rain trend; initView shows the count and at most the first three
     * of them in the rain panel.
     */
    public List<D45RainDayInfo> rainList;
    /**
     * Every day from day45List wrapped as BxDayBean. It is cleared and refilled on each
     * initRecyclerView call and backs both onlyList and allList.
     */
    public List<BxDayBean> tsDayBeans;
    /**
     * The first five entries of tsDayBeans, shown while collapsed. It is a subList view, so it is
     * only usable while tsDayBeans is not structurally changed.
     */
    public List<BxDayBean> onlyList;
    /**
     * The first fifteen entries of tsDayBeans, or all of them when there are fewer; shown when
     * expanded.
     */
    public List<BxDayBean> allList;

    /**
     * Created only in initRecyclerView. Until then set45DayView returns early, so ad events that
     * arrive before the first bind change only needMore.
     */
    private BxVoice45DayAdapter adapter;

    private BxVideo45DayItemBean tsBxVideo45DayItemBean;
    private Lifecycle mLifecycle;
    /**
     * True means collapsed: five rows plus either the expand arrow or the ad entry. False means
     * expanded. The arrow click flips it, and ad close or error events force it to false.
     */
    private boolean needMore = true;
    /**
     * Set through setFragmentCallback. While it is null, play-icon clicks neither start nor stop
     * playback and log nothing.
     */
    private FragmentCallback mCallback;

    /**
     * The summary panel currently shown. startAnim compares against it to decide whether a slide
     * transition is needed.
     */
    public View currentView = null;

    public boolean videoComplete = false;

    public BxVoice45DayItemHolder(@NonNull @NotNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        tsDayBeans = new ArrayList<>();
        mLifecycle = fragment.getLifecycle();
        // Must run before any bound field is touched, because it fills them through
        // BxVoice45DayItemHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
        EventBus.getDefault().register(this);
        // Unregistration is tied to the fragment's ON_DESTROY, so the holder stops receiving ad
        // events once the fragment is gone.
        mLifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(BxVoice45DayItemHolder.this);
            }
        });

        // Scoped to the activity, so this holder shares the monthPlay state with any other code
        // that gets the same view model from that activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(fragment.getActivity());
        BxVoiceViewModel viewModel = viewModelProvider.get(BxVoiceViewModel.class);

        // Observed with the fragment as owner: true shows the pause icon and false shows the play
        // icon.
        viewModel.getMonthPlay().observe(fragment, (Observer<Boolean>) (voice) -> {
            if(voice){
                playIcon.setImageResource(R.mipmap.bx_icon_voice_pause);
            }else{
                playIcon.setImageResource(R.mipmap.bx_icon_voice_play);
            }
        });
    }

    /**
     * Called on every bindData. setOnClickListener replaces the earlier listener, so handlers do
     * not pile up across rebinds.
     */
    private void initListener() {
        more.setOnClickListener((v) -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) return;
            // Toggles between collapsed and expanded, logs which way it went, then redraws the
            // list.
            if (needMore) {
                BxXtStatisticHelper.voicePageClick("45日天气-展开");
                needMore = false;
            } else {
                BxXtStatisticHelper.voicePageClick("45日天气-收起");
                needMore = true;
            }
            set45DayView();
        });

        moreRlyt.setOnClickListener((v) -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) return;
            BxXtStatisticHelper.voicePageClick("45日天气-更多预报");
            // This handler does not expand the list; the ad close and ad error event handlers do.
            toLoadAd();
        });

        playIcon.setOnClickListener((v) -> {
            if (TsDoubleClickUtils.isFastDoubleClick()) return;
            // When the player is flagged as cancelled, the day stream is stopped first, before the
            // month toggle below runs.
            if (MediaPlayerHelper.isCancelled) {
                if (mCallback != null) {
                    mCallback.stopPlay(playIcon, BxVoiceViewModel.TYPE_DAY);
                }
            }

            if (mCallback != null) {
                // Toggles 45-day playback: stops it if the main player reports it is playing,
                // otherwise starts it.
                if (MediaPlayerHelper.isMainPlaying()) {
                    BxXtStatisticHelper.voicePageClick("停止播放45日天气");
                    mCallback.stopPlay(playIcon, BxVoiceViewModel.TYPE_MONTH);
                } else {
                    BxXtStatisticHelper.voicePageClick("播放45日天气");
                    mCallback.startPlay(playIcon, BxVoiceViewModel.TYPE_MONTH);
                }
            }
        });
    }

    /**
     * Chooses one summary panel by priority (rain, then warming, then cooling, otherwise
     * temperature range) and records it in currentView. It then fills the text of all three
     * temperature panels, so a later changeAnim call can show any of them.
     */
    private void initView() {
        //重置
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        if (!tsBxVideo45DayItemBean.hasRainDays()) {
            if (tsBxVideo45DayItemBean.hasTempUp()) {
                tempRiseLlyt.setVisibility(View.VISIBLE);
                currentView = tempRiseLlyt;
            } else if (tsBxVideo45DayItemBean.hasTempDown()) {
                tempDownLlyt.setVisibility(View.VISIBLE);
                currentView = tempDownLlyt;
            } else {
                tempRangeLlyt.setVisibility(View.VISIBLE);
                currentView = tempRangeLlyt;
            }
        } else {
            rainLlyt.setVisibility(View.VISIBLE);
            currentView = rainLlyt;
            // Entry 0 is read unconditionally, so this branch relies on hasRainDays meaning the
            // list holds at least one day.
            rainList = tsBxVideo45DayItemBean.day15RainTrend.getDayInfos();
            // The count shown is the list size; for example, three rainy days shows 3 and fills
            // all three rows.
            rainDays.setText(rainList.size() + "");
            rainOneTime.setText(rainList.get(0).getDateDesc());
            rainOneIcon.setImageDrawable(rainList.get(0).getSkycon().getSkycon(itemView.getContext(), false));
            rainOneDesc.setText(rainList.get(0).getWeatherDesc());

            // With exactly two rainy days, row two and its divider are shown, and the next check
            // hides row three and the second divider.
            if (rainList.size() > 1) {
                rainOneDivide.setVisibility(View.VISIBLE);
                rainTwoLlyt.setVisibility(View.VISIBLE);
                rainTwoTime.setText(rainList.get(1).getDateDesc());
                rainTwoIcon.setImageDrawable(rainList.get(1).getSkycon().getSkycon(itemView.getContext(), false));
                rainTwoDesc.setText(rainList.get(1).getWeatherDesc());
            } else {
                rainOneDivide.setVisibility(View.GONE);
                rainTwoLlyt.setVisibility(View.GONE);
            }

            if (rainList.size() > 2) {
                rainTwoDivide.setVisibility(View.VISIBLE);
                rainThreeLlyt.setVisibility(View.VISIBLE);
                rainThreeTime.setText(rainList.get(2).getDateDesc());
                rainThreeIcon.setImageDrawable(rainList.get(2).getSkycon().getSkycon(itemView.getContext(), false));
                rainThreeDesc.setText(rainList.get(2).getWeatherDesc());
            } else {
                rainTwoDivide.setVisibility(View.GONE);
                rainThreeLlyt.setVisibility(View.GONE);
            }
        }

        if (tsBxVideo45DayItemBean != null) {
            //1.升温次数
            tempRiseLlyt.setLeft1(0, "升温次数");
            tempRiseLlyt.setLeft2(0, "最近一次升温");
            // Labels are set either way, but values and the icon are set only when the trend
            // object exists.
            if (tsBxVideo45DayItemBean.day15TempTrend != null) {
                tempRiseLlyt.setRight1(0, tsBxVideo45DayItemBean.day15TempTrend.getHeatDays() + "");
                tempRiseLlyt.setRight2(0, tsBxVideo45DayItemBean.day15TempTrend.getHeatDateDesc());
                tempRiseLlyt.setLeft3(0, "最高温");
                tempRiseLlyt.setRight3(0, tsBxVideo45DayItemBean.day15TempTrend.getHeadTemp() + "°");
                tempRiseLlyt.setIcon(0, R.mipmap.xw_icon_voice_temp_up);
            }
            //2.降温次数
            tempDownLlyt.setLeft1(0, "降温次数");
            tempDownLlyt.setLeft2(0, "最近一次降温");

            if (tsBxVideo45DayItemBean.day15TempTrend != null) {
                tempDownLlyt.setRight1(0, tsBxVideo45DayItemBean.day15TempTrend.getCoolDays() + "");
                tempDownLlyt.setRight2(0, tsBxVideo45DayItemBean.day15TempTrend.getCoolDateDesc());
                tempDownLlyt.setLeft3(0, "最低温");
                tempDownLlyt.setRight3(0, tsBxVideo45DayItemBean.day15TempTrend.getCoolTemp() + "°");
                tempDownLlyt.setIcon(0, R.mipmap.xw_icon_voice_temp_down);
            }

            //3.温差对比
            tempRangeLlyt.setRlyt1(View.GONE);
            // The range panel's first row was hidden just above, so only rows two and three carry
            // data.
            tempRangeLlyt.setLeft2(0, "昼夜温差最大");
            D45RainTrend getTsday15tempTrend = tsBxVideo45DayItemBean.day15TempTrend;
            if (getTsday15tempTrend != null) {
                tempRangeLlyt.setRight2(0, getTsday15tempTrend.getDiffDateDesc());
                tempRangeLlyt.setLeft3(0, "最大温差");
                tempRangeLlyt.setRight3(0, tsBxVideo45DayItemBean.day15TempTrend.getDiffTemp() + "°");
                tempRangeLlyt.setIcon(0, R.mipmap.xw_icon_voice_temp_diff);
            }
        }
    }

    /**
     * Slides the old panel out and the new one in only when the target differs. It then hides all
     * four panels and shows the target, so a repeated call with the same view only re-asserts
     * visibility. It expects currentView to have been set by initView.
     */
    private void startAnim(View view) {
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;

        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Loads an ad through the shared ad selector for the host activity, passing null for both
     * remaining arguments.
     */
    private void toLoadAd() {
        BxAdSelectUtils.INSTANCE.toLoadAd(mFragment.getActivity(), null, null);
    }

    /**
     * Maps a segment key to a panel. The rain, warming and cooling keys switch only when the bound
     * bean has that data, while month_diff always switches to the range panel. Empty, null or
     * unknown keys do nothing, and the three guarded keys also do nothing before a bean is bound.
     */
    public void changeAnim(String type) {
        TsLog.i("TsVideo45DayItemHolder", "type=" + type);
        if(TextUtils.isEmpty(type))return;
        switch (type) {
            case "month_day45":
                if(tsBxVideo45DayItemBean  != null && tsBxVideo45DayItemBean.hasRainDays()){
                    startAnim(rainLlyt);
                }
                break;
            case "month_headup":
                if(tsBxVideo45DayItemBean  != null && tsBxVideo45DayItemBean.hasTempUp()){
                    startAnim(tempRiseLlyt);
                }
                break;
            case "month_headdown":
                if(tsBxVideo45DayItemBean  != null && tsBxVideo45DayItemBean.hasTempDown()){
                    startAnim(tempDownLlyt);
                }
                break;
            case "month_diff":
                startAnim(tempRangeLlyt);
                break;
        }
    }

    /**
     * Slide-in over 500 ms. fillAfter keeps the final frame, so the panel stays in place after the
     * animation ends.
     */
    public void enter(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.bx_slide_left_to_right_in);
        loadAnimation.setDuration(500);
        loadAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        loadAnimation.setFillAfter(true);
        view.startAnimation(loadAnimation);
    }

    /**
     * Slide-out over 300 ms, so it ends before the 500 ms entry; fillAfter holds the end position.
     */
    public void exit(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.bx_slide_left_to_right_out);
        loadAnimation.setDuration(300);
        loadAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        loadAnimation.setFillAfter(true);
        view.startAnimation(loadAnimation);
    }

    /**
     * Rebuilds the day list from the bound bean and creates a fresh adapter each time. It needs at
     * least five days, which bindData checks, because subList(0, 5) throws on a shorter list.
     */
    public void initRecyclerView() {
        tsDayBeans.clear();
        for (D45WeatherX dayBean : tsBxVideo45DayItemBean.day45List) {
            tsDayBeans.add(new BxDayBean(dayBean));
        }
        // Example: 45 days gives an allList of 15 and an onlyList of 5, while 8 days gives an
        // allList of all 8.
        if (tsDayBeans.size() >= 15) {
            allList = tsDayBeans.subList(0, 15);
        } else {
            allList = tsDayBeans;
        }

        // Both views are taken after tsDayBeans is refilled. Views from an earlier bind are
        // replaced here because clearing the backing list invalidates them.
        onlyList = tsDayBeans.subList(0, 5);
        adapter = new BxVoice45DayAdapter(mLifecycle, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);

        // Must follow adapter creation; otherwise set45DayView returns without showing any data.
        set45DayView();
    }

    /**
     * Expands the list once the ad reports it was closed; events that are not a close leave the
     * list as it is.
     */
    @Subscriber()
    public void onAdCloseListener(HomeDay45AdClickEvent adClickEvent) {
        if (adClickEvent.isAdClose()) {
            needMore = false;
            set45DayView();
        }
    }

    /**
     * Any ad failure also expands the list, so the longer forecast still becomes visible.
     */
    @Subscriber()
    public void onAdErrorListener(HomeDay45AdErrorEvent homeDay45AdErrorEvent) {
        needMore = false;
        set45DayView();
    }

    /**
     * Returns to the default panel, using the same priority as initView, but animates the change
     * through startAnim.
     */
    public void resetAnim() {
        if (tsBxVideo45DayItemBean.hasRainDays()) {
            startAnim(rainLlyt);
        } else if (tsBxVideo45DayItemBean.hasTempUp()) {
            startAnim(tempRiseLlyt);
        } else if (tsBxVideo45DayItemBean.hasTempDown()) {
            startAnim(tempDownLlyt);
        } else {
            startAnim(tempRangeLlyt);
        }
    }

    /**
     * Does nothing until initRecyclerView has created the adapter. Both buttons are hidden first so exactly one control
     * ends visible. When collapsed with ads enabled, the ad entry replaces the expand arrow.
     */
    public void set45DayView() {
        if (adapter == null) return;
        moreRlyt.setVisibility(View.GONE);
        more.setVisibility(View.GONE);

        if (needMore) {
            // Collapsed: only the first five days are shown.
            adapter.setData(onlyList);

            if (BxAdSelectUtils.INSTANCE.isShowAd()) {
                moreRlyt.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.VISIBLE);
                more.setImageResource(R.mipmap.bx_icon_spread_down);
            }
        } else {
            // When expanded, the control is always the up arrow, never the ad entry.
            adapter.setData(allList);
            more.setVisibility(View.VISIBLE);
            more.setImageResource(R.mipmap.bx_icon_spread_up);
        }
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Collapses or restores the item inside the RecyclerView by height: 0 takes no space, and
     * WRAP_CONTENT restores it. Width is forced to MATCH_PARENT and margins to zero. It returns
     * null when the parameters are not RecyclerView.LayoutParams, because the failed cast is
     * caught.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup group, boolean visible) {
        try {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) group.getLayoutParams();
            // A view that is not yet attached may have no parameters, so default ones are created.
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (visible) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = 0;
            }
            layoutParams.setMargins(0, 0, 0, 0);
            group.setLayoutParams(layoutParams);
            return layoutParams;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * With no data, or fewer than five days (the minimum initRecyclerView needs), hides the item
     * both by zero height and by GONE. Otherwise the order matters: store the bean, let initView
     * set currentView, let initRecyclerView create the adapter that set45DayView needs, then
     * attach listeners. A show event is logged on every successful bind.
     */
    @Override
    public void bindData(BxVideo45DayItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);

        if (data == null || data.day45List == null || data.day45List.size() < 5) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }

        // Restores height and visibility, since an earlier bind of this recycled holder may have
        // hidden it.
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        this.tsBxVideo45DayItemBean = data;
        initView();
        initRecyclerView();
        initListener();

        BxXtEventBean tsEventBean = new BxXtEventBean();
        tsEventBean.eventCode = "45day_show";
        tsEventBean.pageId = "voice_page";
        BxXtStatistic.onShow(tsEventBean);
    }
}

/*
 * Shows the voice "today" card in a feed: it hides the row when it has no hourly data, otherwise
 * it fills six BxVoiceTodayVoiceView panels, loads the 24-hour list into a horizontal adapter and
 * wires the play button. The play icon follows an activity-scoped BxVoiceViewModel, so any screen
 * that changes the day-play state also flips this icon. Outside code calls changeAnim with a type
 * string to slide between panels, and resetAnim to return to the first panel. setFragmentCallback
 * has to be called before play clicks do anything.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.voice.vm.BxVoiceViewModel;
import com.obnolor.shida.tq.main.adapter.BxVoice24HourAdapter;
import com.obnolor.shida.tq.main.bean.BxHourBean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;
import com.obnolor.shida.tq.main.bean.item.BxVideoTodayItemBean;
import com.obnolor.shida.tq.main.view.BxVoiceTodayVoiceView;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.BxMathUtils;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_res.resUtils.WeatherUtils;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;

import app.aldazo.MediaPlayerHelper;

import java.util.ArrayList;
import java.util.List;

import callback.FragmentCallback;

import app.shared.DetailSourceHelper;

/**
 * Row holder whose panel fields are filled by ButterKnife in the constructor, so every panel and
 * the recycler exist before bindData runs.
 */
public class BxVoiceTodayItemHolder extends CommItemHolder<BxVideoTodayItemBean> {
    @BindView(R.id.root_view)
    public ViewGroup rootView;
    @BindView(R.id.top_voice_icon)
    public ImageView playIcon;
    @BindView(R.id.video_today_alert)
    public BxVoiceTodayVoiceView alertView;
    @BindView(R.id.video_today_day)
    public BxVoiceTodayVoiceView dayView;
    @BindView(R.id.video_today_realtime)
    public BxVoiceTodayVoiceView realTimeView;
    @BindView(R.id.video_today_water)
    public BxVoiceTodayVoiceView waterView;
    @BindView(R.id.video_today_wind)
    public BxVoiceTodayVoiceView windView;
    @BindView(R.id.video_today_tomorrow)
    public BxVoiceTodayVoiceView tomorrowView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Stays null until setFragmentCallback is called; while it is null the play click only passes
     * the double-click check and then does nothing.
     */
    private FragmentCallback mCallback;
    /**
     * The panel now shown; startAnim compares against it so that asking for the same panel again
     * does not run the slide animations.
     */
    public BxVoiceTodayVoiceView currentView = null;
    public BxVoice24HourAdapter adapter;
    /**
     * The last bean that passed the null checks in bindData; resetAnim reads it, and it keeps its
     * old value when a later bind collapses the row.
     */
    private BxVideoTodayItemBean tsVideoTodayItemBean;

    private Lifecycle mLifecycle;


    public BxVoiceTodayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();
        // Binding has to come before the adapter and layout manager are attached, because
        // recyclerView is null until then.
        ButterKnife.bind(this, itemView);
        adapter = new BxVoice24HourAdapter(mLifecycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The view model is scoped to the activity, so every fragment in it shares the same
        // day-play LiveData, while the observer is removed when this fragment's lifecycle ends.
        BxVoiceViewModel voiceViewModel = new ViewModelProvider(fragment.getActivity()).get(BxVoiceViewModel.class);
        voiceViewModel.getDayPlay()
                .observe(fragment, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isPlaying) {
                        if (isPlaying) {
                            playIcon.setImageResource(R.mipmap.bx_icon_voice_pause);
                        } else {
                            playIcon.setImageResource(R.mipmap.bx_icon_voice_play);
                        }
                    }
                });
    }


    @Override
    public void bindData(BxVideoTodayItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // A missing bean or missing 72-hour bean collapses the row to zero height and GONE instead
        // of leaving an empty card in the list.
        if (data == null || data.tsHours72ItemBean == null) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }

        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);

        tsVideoTodayItemBean = data;
        // Each bind refills the panels, replaces the adapter data and sets a new click listener
        // that replaces the old one.
        initView(data);
        initData(data.tsHours72ItemBean);
        initListener();

        BxXtStatisticHelper.hour24Show("voice_page");
    }


    private void initData(BxHours72ItemBean bean) {

        // With no 24-hour data the adapter keeps whatever list it showed before.
        if (bean.hour24Data == null) {
            return;
        }

        List<CommItemBean> list = new ArrayList<>();
        // Each hourly entity is wrapped in a BxHourBean so the adapter receives CommItemBean rows
        // in the same order as the source list.
        for (BxHours72Bean.HoursEntity entity : bean.hour24Data) {
            BxHourBean bxHourBean = new BxHourBean();
            bxHourBean.setHoursEntity(entity);
            list.add(bxHourBean);
        }
        adapter.setData(list);
    }

    private void initListener() {

        playIcon.setOnClickListener((View.OnClickListener) v -> {
            // Taps that come too close together are ignored, so one quick double tap cannot start
            // and stop playback at the same moment.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            // While MediaPlayerHelper is not marked cancelled, the month-type voice is stopped
            // first, so the day voice does not play on top of it.
            boolean isCancelled = MediaPlayerHelper.isCancelled;
            if (!isCancelled && mCallback != null) {
                mCallback.stopVoice(playIcon, BxVoiceViewModel.TYPE_MONTH);
            }

            if (mCallback != null) {

                // Acts as a toggle: if the main player is playing it stops the day voice,
                // otherwise it starts it, and each branch logs its own label.
                if (MediaPlayerHelper.isMainPlaying()) {
                    BxXtStatisticHelper.voicePageClick("停止播放今日天气");
                    mCallback.stopVoice(playIcon, BxVoiceViewModel.TYPE_DAY);
                } else {
                    BxXtStatisticHelper.voicePageClick("播放今日天气");
                    mCallback.playVoice(playIcon, BxVoiceViewModel.TYPE_DAY);

                }

            }
        });
    }

    private void initView(BxVideoTodayItemBean bean) {

        // All panels start hidden; the first panel is the alert panel when warnings exist and the
        // real-time panel otherwise, which is the same rule resetAnim uses. The 0 passed to the
        // setters equals View.VISIBLE.
        dayView.setVisibility(View.GONE);
        waterView.setVisibility(View.GONE);
        windView.setVisibility(View.GONE);
        tomorrowView.setVisibility(View.GONE);
        if (!bean.hasWarnData()) {
            currentView = realTimeView;
            alertView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.VISIBLE);

        } else {
            currentView = alertView;
            alertView.setVisibility(View.VISIBLE);
            realTimeView.setVisibility(View.GONE);
            alertView.setTitle(0, bean.cityName);
            // The first warning fills row one; the second row is shown only when warnList has more
            // than one entry, for example two warnings fill both rows and one warning hides row
            // two.
            alertView.setLeft1(0, (bean.warnList.get(0).getType() + "预警"), 1f);
            alertView.setRight1(0, (bean.warnList.get(0).getLevel()), 20f);
            if (bean.warnList.size() > 1) {
                alertView.setRlyt2(0);
                alertView.setLeft2(0, (bean.warnList.get(1).getType()) + "预警", 1f);
                alertView.setRight21(0, (bean.warnList.get(1).getLevel()), 20f);
            } else {
                alertView.setRlyt2(View.GONE);
            }
            alertView.setIcon(0, R.mipmap.bx_icon_voice_warn);
        }
        // Index 0 of day2List holds today's entry and index 1 holds tomorrow's, which is read
        // further down.
        if (bean.hasTodayData()) {
            dayView.setTitle(0, bean.cityName);
            dayView.setLeft1(View.GONE, "");

            D45WeatherX d45WeatherX = bean.day2List.get(0);
            dayView.setRight1(0, d45WeatherX.getSkyStatusDesc());
            dayView.setLeft2(View.GONE, "");
            dayView.setRight21(0, d45WeatherX.getMinTemp() + "°~" + d45WeatherX.getMaxTemp() + "°");
            dayView.initSkyconAnim(0, mContext, d45WeatherX.getSkyDayValue(), d45WeatherX.isNight());

        }
        // Real-time data fills both the real-time panel and the wind panel; when it is null, both
        // keep the text from an earlier bind.
        if (bean.realTime != null) {
            realTimeView.setTitle(0, bean.cityName);
            realTimeView.setLeft1(View.GONE, "");

            realTimeView.setRight1(0, WeatherIconUtils.getWeather(bean.realTime.skycon));

            realTimeView.setLeft2(0, "当前温度");
            // The temperature is rounded to a whole degree, so 23.6 is shown as "24°".
            realTimeView.setRight21(0, Math.round(bean.realTime.getTemperature()) + "°");
            realTimeView.initSkyconAnim(0, mContext, bean.realTime.skycon, bean.realTime.isNight);

            windView.setTitle(0, bean.cityName);


            windView.setLeft1(0, bean.realTime.windDirection);
            windView.setRight1(0,
                    BxMathUtils.INSTANCE.getValueStringFormat(bean.realTime.windSpeed));

            windView.setRight12(0,  "级");
            windView.setLeft2(0, "空气质量");
            windView.setRight21(0, bean.realTime.aqiDesc);
            windView.setIcon(0, R.mipmap.bx_icon_voice_wind);
        }

        // Before rain starts, the panel shows the hour taken from rainTime with the start icon;
        // during rain it shows the hour taken from rainStopTime with the end icon, so a time at
        // 15:40 gives "15" followed by the label.
        if (bean.hourRainTrendBean != null && bean.hourRainTrendBean.skycon != null) {
            waterView.setTitle(0, bean.cityName);
            if (!bean.hourRainTrendBean.isRaining) {
                int timeHour = DetailSourceHelper.getHourOfDay(bean.hourRainTrendBean.rainTime);
                waterView.setLeft1(0, "" + timeHour + "点开始下");
                waterView.setIcon(0, R.mipmap.xw_icon_voice_water_start);
            } else {
                int timeHour = DetailSourceHelper.getHourOfDay(bean.hourRainTrendBean.rainStopTime);
                waterView.setLeft1(0, "" + timeHour + "点停止下");
                waterView.setIcon(0, R.mipmap.bx_icon_voice_water_end);
            }


            waterView.setRight1(0, WeatherUtils.getWeather(bean.hourRainTrendBean.skycon));
            waterView.setLeft2(View.GONE, "");
            waterView.setRight21(View.GONE, "");


        }


        if (bean.hasTomorrowData()) {
            tomorrowView.setTitle(0, bean.cityName);
            tomorrowView.setLeft1(View.GONE, "");
            D45WeatherX d45WeatherX = bean.day2List.get(1);
            tomorrowView.setRight1(0, d45WeatherX.getSkyStatusDesc());
            tomorrowView.setLeft2(View.GONE, "");
            tomorrowView.setRight21(0, d45WeatherX.getMinTemp() + "°~" + d45WeatherX.getMaxTemp() + "°");
            // Tomorrow's sky animation always uses the day variant, because isNight is passed as
            // false.
            tomorrowView.initSkyconAnim(0, mContext, d45WeatherX.getSkyDayValue(), false);

        }

    }

    /**
     * When the target differs from the current panel, the current one slides out and the target
     * slides in; then every panel is hidden and only the target is shown. An exception is printed
     * and swallowed, which can leave the visibility only partly updated.
     */
    private void startAnim(BxVoiceTodayVoiceView view) {
        try {
            if (currentView != view) {
                exit(currentView);
                enter(view);
            }
            currentView = view;
            alertView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.GONE);
            waterView.setVisibility(View.GONE);
            windView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps an event type string to a panel ("day_next" shows the rain panel). An empty or unknown
     * type changes nothing.
     */
    public void changeAnim(String type) {
        TsLog.i("TsVideoTodayItemHolder", "type=" + type);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "day_current":
                startAnim(realTimeView);
                break;
            case "day_warning":
                startAnim(alertView);
                break;
            case "day_today":
                startAnim(dayView);
                break;
            case "day_tomorrow":
                startAnim(tomorrowView);
                break;
            case "day_next":
                startAnim(waterView);
                break;
            case "day_wind":
                startAnim(windView);
                break;
        }
    }


    /**
     * Slides a view in over 500 ms; fill-after keeps the last frame, so the view stays in place
     * when the animation ends.
     */
    public void enter(View view) {
        if (itemView != null && view != null) {

            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.bx_slide_left_to_right_in);
            animation.setDuration(500);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    /**
     * Slides a view out over 300 ms, which is shorter than the enter animation.
     */
    public void exit(View view) {
        if (itemView != null && view != null) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.bx_slide_left_to_right_out);
            animation.setDuration(300);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    /**
     * Does nothing until one bind has succeeded; after that it goes back to the first panel using
     * the same warning rule as initView.
     */
    public void resetAnim() {
        if (tsVideoTodayItemBean == null) {
            return;
        }
        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(realTimeView);
        } else {
            startAnim(alertView);
        }

    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    /**
     * Collapses or restores a row by setting its height to 0 or WRAP_CONTENT with full width and
     * no margins. The cast assumes the parent is a RecyclerView, and new params are created when
     * the view has none.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean isVisible) {
        ViewGroup.MarginLayoutParams viewLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (viewLayoutParams == null) {
            viewLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        viewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (isVisible) {
            viewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mContext.getResources().getDimension(R.dimen.common_left_or_right_margin);
        } else {
            viewLayoutParams.height = 0;
        }
        viewLayoutParams.setMargins(0, 0, 0, 0);

        view.setLayoutParams(viewLayoutParams);

        return viewLayoutParams;
    }


}

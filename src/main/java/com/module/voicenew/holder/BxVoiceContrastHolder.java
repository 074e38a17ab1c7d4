/*
 * Binds a day weather entity into two pages. The realtime page shows the city, the current
 * conditions and a skycon animation, and the contrast page shows today's and tomorrow's day and
 * night forecasts. bindData stores the entity and calls initView, which fills both pages and
 * resets to the realtime page. Events that arrive while the holder is attached go through
 * changeView to startAnim. startAnim slides between the pages and uses currentView as shared
 * state.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.lanlafen.manager.SkyconManager;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.voicenew.bean.BxXtVoiceContrastItemBean;
import com.module.voicenew.databinding.BxXtItemVoiceDayBinding;
import com.module.voicenew.event.BxChangeContrastViewEvent;
import com.service.weather.data.BxVoiceDayEntity;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Card with two pages, realtimeView and contrastView, switched by BxChangeContrastViewEvent. The
 * holder is registered on the default EventBus while it is attached.
 */
public class BxVoiceContrastHolder extends CommItemHolder<BxXtVoiceContrastItemBean> {
    public BxVoiceDayEntity data;
    public BxXtItemVoiceDayBinding binding;
    public Activity activity;

    /**
     * Page shown last; startAnim compares against it to decide whether to animate.
     */
    public View currentView = null;
    /**
     * Static, so every instance of this holder shares one timestamp.
     */
    private static long lastClickTime;
    /**
     * True only between attach and detach, and events received outside that window are ignored.
     */
    private boolean resume = false;


    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(BxChangeContrastViewEvent event) {
        if (resume) {
            changeView(event.currentId);
        }
    }

    public BxVoiceContrastHolder(Activity activity, @NonNull BxXtItemVoiceDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * 出现动画
     */
    private void startAnim(View view) {
        // Slide animations run only on a real page change; when view is already current, only the
        // visibility below is applied.
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;
        // Both pages are hidden before view is shown, so whichever page was visible before, only
        // the requested one stays visible.
        binding.viewRealtime.setVisibility(View.GONE);
        binding.viewContrast.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 动画
     */
    public void enter(View view) {
        if (itemView != null && view != null) {
            Animation slideLeftIn = AnimationUtils.loadAnimation(mContext, R.anim.bx_xt_slide_right_to_left_in);
            view.startAnimation(slideLeftIn);
        }
    }

    /**
     * 动画
     */
    public void exit(View view) {
        if (itemView != null && view != null) {
            Animation slideLeftOut = AnimationUtils.loadAnimation(mContext, R.anim.bx_xt_slide_right_to_left_out);
            view.startAnimation(slideLeftOut);
        }
    }

    public void initSkyconAnim() {
        binding.lottieAnim.setVisibility(View.VISIBLE);
        // The cast requires mContext to be an Activity; otherwise a ClassCastException is thrown.
        SkyconManager skyconManager = new SkyconManager((Activity) mContext);
        // Clears the previous skycon view so that repeated binds do not stack them.
        binding.lottieAnim.removeAllViews();
        binding.lottieAnim.addView(skyconManager.getView());
        skyconManager.setPaused(true);
        skyconManager.setAnimationProgress(24.0F);
        skyconManager.startAnimation(data.getCurrentSkycon(), data.isNight());
    }

    public void initView() {
        // Setting currentView to the realtime page first makes the startAnim in reset skip the
        // slides and only set visibility.
        currentView = binding.viewRealtime;
        reset();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.viewRealtime.getLayoutParams();
        // The margin is assigned, not added, so repeated binds keep the page at the same
        // status-bar offset.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.viewRealtime.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams contrastLayoutParams = (ViewGroup.MarginLayoutParams) binding.viewContrast.getLayoutParams();
        contrastLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.viewContrast.setLayoutParams(contrastLayoutParams);

        OsSpeechDayModel dayModel = data.getDayModel();

        binding.tvAddress.setText(data.getCityName());
        binding.tvTemp.setText(dayModel.getCurrentTemper() + "°");
        binding.tvDesc.setText(dayModel.getCurrentSkycon());
        binding.tvWind.setText(dayModel.getWindDirection());
        // Drops the last character of the wind level, so a four-character value keeps its first
        // three; an empty value would throw StringIndexOutOfBoundsException.
        binding.tvWindLevel.setText(dayModel.getWindLevel().substring(0, dayModel.getWindLevel().length() - 1));
        binding.tvAir.setText(dayModel.getAqi());
        initSkyconAnim();


        binding.todayDayDesc.setText(dayModel.getDaySkycon());
        binding.todayDaySkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, data.getTodayDaySkycon(), false));
        binding.todayDayTemp.setText(dayModel.getMaxTemper() + "°");
        binding.todayNightDesc.setText(dayModel.getNightSkycon());
        binding.todayNightSkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, data.getTodayNightSkycon(), true));
        binding.todayNightTemp.setText(dayModel.getMinTemper() + "°");

        binding.tomorrowDayDesc.setText(dayModel.getDaySkyconTmr());
        binding.tomorrowDaySkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, data.getTomorrowDaySkycon(), false));
        binding.tomorrowDayTemp.setText(dayModel.getMaxTmrTemper() + "°");
        binding.tomorrowNightDesc.setText(dayModel.getNightSkyconTmr());
        binding.tomorrowNightSkycon.setImageDrawable(WeatherIconUtils.getSkycon(mContext, data.getTomorrowNightSkycon(), true));
        binding.tomorrowNightTemp.setText(dayModel.getMinTmrTemper() + "°");


    }

    /**
     * 判断快速点击
     */
    public boolean isFastDoubleClick() {
        // Returns true when called less than 1000 ms after the last accepted click, and then
        // leaves lastClickTime unchanged. For example, after a click accepted at 5000, a call at
        // 5400 gives diff 400 and returns true, while a call at 6100 gives diff 1100 and is
        // accepted. A diff of 0 or less is also accepted.
        long time = System.currentTimeMillis();
        long diff = time - lastClickTime;
        if (0 < diff && diff < 1000) {
            TsLog.w("dkk", "--------------------快速点击");
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        // Registration is paired with attach and detach, so the subscriber receives events only
        // while the card is attached.
        resume = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachFromWindow() {
        resume = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 重置方法
     */
    public void reset() {
        TsLog.i("GFF", "BxVoiceContrastHolder,reset");
        startAnim(binding.viewRealtime);
    }

    @Override
    public void bindData(BxXtVoiceContrastItemBean itemBean, List<Object> datas) {
        super.bindData(itemBean, datas);
        // A null bean or entity skips the redraw, and the previous content stays on screen.
        if (itemBean != null && itemBean.data != null) {
            data = itemBean.data;
            initView();
        }
    }

    public void changeView(int currentId) {
        // Only 0 selects the realtime page; any other ID, negatives included, selects the contrast
        // page.
        if (currentId == 0) {
            startAnim(binding.viewRealtime);
        } else {
            startAnim(binding.viewContrast);

        }
    }
}

/*
 * Binds a month weather entity into a card with a monthWater page and a monthTemp page. bindData
 * stores the entity and calls initView, which fills both pages and resets to monthWater. While the
 * holder is attached, month events drive changeView and startAnim. These slide between the two
 * pages and use currentView as shared state.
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
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.jalriria.ossservice.data.OsDayEntity;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.voicenew.bean.BxXtVoiceMonthItemBean;
import com.module.voicenew.databinding.BxXtItemVoiceMonthBinding;
import com.module.voicenew.event.BxChangeMonthViewEvent;
import com.service.weather.data.BxVoiceMonthEntity;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BxVoiceMonthHolder extends CommItemHolder<BxXtVoiceMonthItemBean> {
    public BxVoiceMonthEntity data;
    public BxXtItemVoiceMonthBinding binding;
    public Activity activity;

    public View currentView = null;
    /**
     * Static, so every month holder shares one timestamp.
     */
    private static long lastClickTime;
    private boolean resume = false;


    /**
     * Runs on the main thread because it touches views, and does nothing while the holder is
     * detached.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(BxChangeMonthViewEvent event) {
        if (resume) {
            changeView(event.currentId);
        }
    }

    public BxVoiceMonthHolder(Activity activity, @NonNull BxXtItemVoiceMonthBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * 出现动画
     */
    private void startAnim(View view) {
        // Slides only on a real page change; otherwise only the visibility below is updated.
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;
        binding.monthWater.setVisibility(View.GONE);
        binding.monthTemp.setVisibility(View.GONE);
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

    public void initView() {
        // Setting currentView first makes reset show monthWater without animating.
        currentView = binding.monthWater;
        reset();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
        // The margin is assigned rather than added, so rebinding keeps the same status-bar offset
        // on rootLayout.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        binding.rootLayout.setLayoutParams(layoutParams);

        OsSpeechMonthModel monthModel = data.getMonthModel();

        // Concatenation turns the count into a String, so setText shows it as text.
        binding.waterCount.setText("" + data.getWaterCount());

        // Only the first day of the list is shown; with a null or empty list these three views
        // keep their earlier text.
        if (monthModel.getDayList() != null && monthModel.getDayList().size() > 0) {
            OsDayEntity dayEntity = monthModel.getDayList().get(0);
            binding.waterDate.setText(dayEntity.getMonth()+dayEntity.getDay());
            binding.waterDayDesc.setText(data.getDaySkyCon());
            binding.waterNightDesc.setText(data.getNightSkyCon());
        }

        binding.riseCount.setText("" + data.getHeatUpTime());
        binding.riseTempMax.setText(monthModel.getMaxTemper() + "°");

        binding.fallCount.setText("" + data.getHeatDownTime());
        binding.fallTempMin.setText(monthModel.getMinTemper() + "°");
        binding.tempDiff.setText(monthModel.getDiffTemper() + "°");
        binding.diffTempDate.setText(monthModel.getDiffMonth()+monthModel.getDiffDay());

    }

    /**
     * 判断快速点击
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A rejected call leaves lastClickTime unchanged, so taps within 1000 ms are measured from
        // the last accepted one.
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
        // The flag and the EventBus registration change together, so events are handled only while
        // the holder is attached.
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
        TsLog.i("GFF", "BxVoiceMonthHolder,reset");
        startAnim(binding.monthWater);
    }

    @Override
    public void bindData(BxXtVoiceMonthItemBean itemBean, List<Object> datas) {
        super.bindData(itemBean, datas);
        // A null bean or entity skips initView and leaves the earlier content on screen.
        if (itemBean != null && itemBean.data != null) {
            data = itemBean.data;
            initView();
        }
    }

    public void changeView(int currentId) {
        // 0 shows monthWater, and every other ID shows monthTemp.
        if (currentId == 0) {
            startAnim(binding.monthWater);
        } else {
            startAnim(binding.monthTemp);

        }
    }
}

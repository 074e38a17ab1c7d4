/*
 * Shows one entry of a word entity's description list in a stroked text view. Margins keep the
 * text below the status bar and place the ad frame above the bg_main_tab_height dimension plus
 * extra spacing. bindData takes the first entity of the bean and calls initView, which sets the
 * margins and shows entry 0. Word events then select entries by index through changeView.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolor.shida.R;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.module.voicenew.bean.BxXtVoiceWordEntity;
import com.module.voicenew.bean.BxXtVoiceWordItemBean;
import com.module.voicenew.databinding.BxXtItemVoiceWordBinding;
import com.module.voicenew.event.BxChangeWordViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BxVoiceWordHolder extends CommItemHolder<BxXtVoiceWordItemBean> {
    public BxXtItemVoiceWordBinding binding;
    public Activity activity;
    /**
     * Set only by bindData; initView, reset and changeView all read it, so each of them needs an
     * earlier successful bind.
     */
    private BxXtVoiceWordEntity data;
    private static long lastClickTime;
    private boolean resume = false;


    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(BxChangeWordViewEvent event) {
        if (resume) {
            changeView(event.currentId);
        }
    }

    public BxVoiceWordHolder(Activity activity, @NonNull BxXtItemVoiceWordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }


    public void initView() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.wordTv.getLayoutParams();
        // The top offset is the status bar height plus 72 dp in pixels, and assigning it keeps
        // repeated binds from accumulating.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + TsDisplayUtils.dip2px(mContext, 72.0F);
        binding.wordTv.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams adLayoutParams = (ViewGroup.MarginLayoutParams) binding.wordAd.getLayoutParams();
        // The int cast truncates the float sum to whole pixels.
        adLayoutParams.bottomMargin = (int) (mContext.getResources().getDimension(R.dimen.bg_main_tab_height) + TsDisplayUtils.dip2px(mContext, 74.0F));
        binding.wordAd.setLayoutParams(adLayoutParams);
        // Guards reset, whose get(0) would fail on an empty list.
        if (data.getContentDescList() != null && data.getContentDescList().size() > 0) {
            reset();
        }
    }


    /**
     * 判断快速点击
     */
    public boolean isFastDoubleClick() {
        // Rejects calls within 1000 ms of the last accepted one; lastClickTime is static, so all
        // word holders share it.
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
        // Always shows index 0, without going through the fast-click guard.
        binding.wordTv.setText(data.getContentDescList().get(0), TextView.BufferType.EDITABLE);
    }

    @Override
    public void bindData(BxXtVoiceWordItemBean itemBean, List<Object> datas) {
        super.bindData(itemBean, datas);
        // Null or empty data hides the whole card and leaves data as it was.
        if (itemBean == null || itemBean.getData() == null || itemBean.getData().size() == 0) {
            binding.container.setVisibility(View.GONE);
            return;
        }
        binding.container.setVisibility(View.VISIBLE);
        // Only the first entity is used, even when the bean holds several.
        data = itemBean.getData().get(0);
        initView();

    }

    public void changeView(int currentId) {
        try {
            // Only index 0 is throttled; other indices change the text on every event.
            if (currentId == 0 && isFastDoubleClick()) {
                return;
            }
            // Any exception, such as an index past the end of the list or a null entity, is
            // printed, and the text stays unchanged.
            binding.wordTv.setText(data.getContentDescList().get(currentId), TextView.BufferType.EDITABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

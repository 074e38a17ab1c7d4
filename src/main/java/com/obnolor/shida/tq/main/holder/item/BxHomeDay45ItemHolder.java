/*
 * Binds the 45-day entry card. The constructor attaches one tap handler to the root, which looks
 * up the 45-day service through ARouter on each tap. bindData either collapses the card or fills
 * the fixed titles and the counts of the bean's day45TempTrend. The card reads nothing else from
 * the bean.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.obnolor.shida.tq.databinding.BxItemHome45dayWeather2Binding;
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean;
import com.service.fortyfive.BxFortyFiveDaysService;

import java.util.List;

/**
 * The 45-day entry card: the coming warming and cooling of the 45-day trend, opening the 45-day
 * screen on a tap. Without a trend the card takes no room.
 */
public class BxHomeDay45ItemHolder extends CommItemHolder<BxDays45ItemBean> {

    private final BxItemHome45dayWeather2Binding binding;

    public BxHomeDay45ItemHolder(@NonNull BxItemHome45dayWeather2Binding binding, Fragment fragment) {
        super(binding.getRoot(), fragment);
        this.binding = binding;
        // The handler is set once here, so it does not depend on the bound bean. A second tap
        // within the double-click guard's window is dropped. When no BxFortyFiveDaysService
        // provider is found, the tap does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            BxFortyFiveDaysService service = ARouter.getInstance().navigation(BxFortyFiveDaysService.class);
            if (service != null) {
                service.turnToFortyFiveDaysPage(mContext, "home_page");
            }
        });
    }

    @Override
    public void bindData(BxDays45ItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // Only the trend decides visibility; a bean whose trend is null collapses the card like a
        // null bean.
        D45RainTrend trend = bean == null ? null : bean.day45TempTrend;
        if (trend == null) {
            setVisible(false);
            return;
        }
        setVisible(true);
        binding.title.setText("45日天气趋势");
        binding.textLeftTitle.setText("升温");
        // The counts are joined to the unit as text, so 3 heat days shows as "3天".
        binding.textLeftContent.setText(trend.getHeatDays() + "天");
        binding.textRightTitle.setText("降温");
        binding.textRightContent.setText(trend.getCoolDays() + "天");
        // A null tip is written as an empty string so a recycled card does not keep the previous
        // city's tip.
        binding.textSignContent.setText(trend.getHeatTip() == null ? "" : trend.getHeatTip());
    }

    /**
     * The height is zeroed as well as hidden so the row takes no space; only RecyclerView layout
     * params are changed.
     */
    private void setVisible(boolean visible) {
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params instanceof RecyclerView.LayoutParams) {
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            binding.getRoot().setLayoutParams(params);
        }
        binding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * A list row that shows one day of a multi-day forecast from a BxDayBean: a date label, date, sky
 * icon and text, and a temperature range. Views are bound in the constructor. bindData fills them
 * on each bind. When the holder was created for the home list, a tap on the row reports a
 * statistic and posts a weather refresh event for the current city and that day. setLastView hides
 * the divider on the final row.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R2;
import com.obnolor.shida.tq.main.bean.BxDayBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.shared.NavUtil;

public class BxDay45ItemHolderNew extends CommItemHolder<BxDayBean> {

    @BindView(R2.id.root_view)
    public View rootView;
    @BindView(R2.id.tv_dateinfo)
    public TextView time;
    @BindView(R2.id.tv_date)
    public TextView date;
    @BindView(R2.id.iv_weather)
    public ImageView icon;
    @BindView(R2.id.tv_weather)
    public TextView skycon;
    @BindView(R2.id.tv_wendu)
    public TextView temp;
    @BindView(R2.id.viewDivider)
    public View divide;


    /**
     * Fixed at construction, so every bind of this holder takes the same branch.
     */
    private boolean mFromHome;

    public BxDay45ItemHolderNew(@NonNull @NotNull View itemView, boolean fromHome) {
        super(itemView);
        // Populates the annotated fields; they are null until this call.
        ButterKnife.bind(this, itemView);
        mFromHome = fromHome;
    }

    public void setLastView(boolean isLastView) {
        if (isLastView) {
            divide.setVisibility(View.GONE);
        } else {
            divide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(final BxDayBean bean, List<Object> allData) {
        super.bindData(bean, allData);
        // A null bean leaves whatever a previous bind displayed, which matters for recycled
        // holders.
        if (bean == null) {
            return;
        }

        time.setText(bean.weatherX.getDateDesc(3));
        date.setText(bean.weatherX.getCurrentDateForNormal());
        icon.setImageDrawable(bean.weatherX.getSkycon(mContext));
        skycon.setText(bean.weatherX.getWeatherStatus(true));
        temp.setText(bean.weatherX.getTempScopeValue());

        if (mFromHome) {
            // The listener is replaced on every bind, so it always refers to the bean bound most
            // recently.
            rootView.setOnClickListener(v -> {
                // Ignores taps that arrive too soon after the previous one.
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return;
                }

                // When the displayed label is one of the three relative-day words, that word is
                // reported; any other day reports its normal date string.
                if ("今天".equals(time.getText().toString()) || "明天".equals(time.getText().toString()) || "后天".equals(time.getText().toString())) {
                    BxXtStatisticHelper.nearbydayClick(time.getText().toString(), "");
                } else {
                    BxXtStatisticHelper.nearbydayClick(bean.weatherX.getCurrentDateForNormal(), "");
                }

                // Uses the current city singleton rather than data from the bean, so the event
                // targets whatever city is current at tap time.
                NavUtil.postWeatherRefreshEvent(OsCurrentCity.getInstance().getAreaCode(),
                        OsCurrentCity.getInstance().getCityName(), bean.weatherX.getDateStr());
            });
        } else {
            // Outside the home list the row takes no taps.
            rootView.setClickable(false);
        }
    }
}

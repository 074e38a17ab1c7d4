/*
 * Binds one hour of the forecast into a row: a time-range label, a highlight for the current hour,
 * a sky icon loaded with Glide, a description, the temperature and the wind. ButterKnife injects
 * the views in the constructor, so the fields are only usable after that bind call.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.bean.BxHourBean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.shared.NumberFormatter;

public class BxHourItemHolder extends CommItemHolder<BxHourBean> {
    @BindView(R.id.root_hour)
    public View rootView;
    @BindView(R.id.hour_time)
    public TextView timeView;
    @BindView(R.id.hour_icon)
    public ImageView icon;
    @BindView(R.id.hour_desc)
    public TextView desc;
    @BindView(R.id.hour_temp)
    public TextView temp;
    @BindView(R.id.hour_wind)
    public TextView wind;
    @BindView(R.id.hour_wind_level) public TextView wind_level;

    public BxHourItemHolder(@NonNull @NotNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Turns a two-digit start hour into a one-hour range, wrapping 24 to 00 and keeping two digits
     * for the end hour. Traces: "08", read as 8, gives "08-09时"; "09" gives "09-10时"; "15" gives
     * "15-16时"; "23" gives "23-00时".
     */
    public String dealTimeArea(String startTime){
        int start = NumberFormatter.parseIntLenient(startTime);
        start = start + 1;
        if(start >= 24){
            start = 0;
        }
        if(startTime.startsWith("0")){

            if(start == 10){
                return startTime + "-" + start + "时";
            }
            return startTime + "-0" + start + "时";
        }
        if(start == 0){
            return startTime + "-00时";
        }
        return startTime + "-" + start + "时";
    }

    @Override
    public void bindData(BxHourBean itemBean, List<Object> payloads) {
        super.bindData(itemBean, payloads);
        if(itemBean == null) return;

        // Reports each click together with the label currently shown in the time view.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BxXtStatisticHelper.hour24Click("home_page",timeView.getText().toString(),"1");
            }
        });

        BxHours72Bean.HoursEntity hoursEntity = itemBean.getHoursEntity();

        // Times that are missing or shorter than two characters show a placeholder. The 现在 (now)
        // entry takes its hour from the entry's date instead of its time text. In both cases only
        // the first two characters are used.
        if(TextUtils.isEmpty(hoursEntity.time)||hoursEntity.time.length()<2){
            timeView.setText("-时");
        }else{
            if("现在".equals(hoursEntity.time)){
                String hh = TsTimeUtils.getHH(TsTimeUtils.dealDate(hoursEntity.date));
                timeView.setText(dealTimeArea(hh.substring(0, 2)));
            }else{
                timeView.setText(dealTimeArea(hoursEntity.time.substring(0, 2)));
            }
        }

        if("现在".equals(hoursEntity.time)){
            rootView.setBackgroundResource(R.drawable.bx_bg_home_24hour_hor_select);
        }else{
            rootView.setBackgroundResource(R.drawable.ts_transparent_color);
        }

        Context mContext = this.mContext;
        // Glide refuses to load into a finishing or destroyed Activity, so the icon load is
        // skipped in that case; other contexts load directly.
        if (mContext instanceof Activity) {
            Activity mActivity = (Activity) mContext;
            if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
            }
        } else {
            Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
        }

        desc.setText(hoursEntity.getSkyConDesc());
        // The temperature value is shown with a degree sign appended.
        temp.setText(hoursEntity.getTemperValue() + "°");
        wind_level.setText(hoursEntity.getWindSpeed());
        wind.setText(hoursEntity.getWindSpeedDirect());
    }
}

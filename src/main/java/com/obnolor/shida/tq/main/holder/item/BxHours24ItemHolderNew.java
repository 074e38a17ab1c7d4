/*
 * Binds one hourly row: an hour-range label, a weather icon loaded with Glide, a description, a
 * temperature with a degree sign, and a click that records a statistic. dealTimeArea turns a
 * two-digit start hour into a "start-next时" range, and bindData takes that hour from the entry's
 * time, or from its date when the time is "现在".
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
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.shared.NumberFormatter;

/**
 * Row holder for a single BxHourBean; the views are bound in the constructor before any bind.
 */
public class BxHours24ItemHolderNew extends CommItemHolder<BxHourBean> {
    @BindView(R.id.root_view)
    public View rootView;
    //日期
    @BindView(R.id.text_date)
    public TextView timeView;
    //图标
    @BindView(R.id.image_icon_weather)
    public ImageView icon;
    //描述
    @BindView(R.id.text_weather_status)
    public TextView desc;
    // 温度
    @BindView(R.id.text_temperature)
    public TextView temp;

    /**
     * Examples: "08" becomes 9, keeps a leading zero and gives "08-09时"; "09" becomes 10 and gives
     * "09-10时" with no extra zero; "23" reaches 24, wraps to 0 and gives "23-00时"; "14" gives
     * "14-15时".
     */
    public String dealTimeArea(String start){
        int startTime = NumberFormatter.parseIntLenient(start);
        startTime += 1;
        if(startTime >= 24){
            startTime = 0;
        }
        if(start.startsWith("0")){
            if(startTime == 10){
                return start + "-" + startTime + "时";
            }
            return start + "-0" + startTime + "时";
        }
        if(startTime == 0){
            return start + "-00时";
        }
        return start + "-" + startTime + "时";
    }
    @Override
    public void bindData(BxHourBean itemData, List<Object> payloads) {
        super.bindData(itemData, payloads);
        if(itemData == null){
            return;
        }

        BxHours72Bean.HoursEntity data = itemData.getHoursEntity();
        // "现在" is exactly two characters, so it passes this length check and is handled by the
        // branch below.
        if(!TextUtils.isEmpty(data.time) && data.time.length() >= 2){
            if("现在".equals(data.time)){
                // For the "现在" entry, the hour comes from the entry's date and its first two
                // characters become the start hour.
                String currentHour = TsTimeUtils.getHH(TsTimeUtils.dealDate(data.date));
                timeView.setText(dealTimeArea(currentHour.substring(0, 2)));
            }else{
                timeView.setText(dealTimeArea(data.time.substring(0, 2)));
            }
        }else{
            // An empty time or one shorter than two characters shows only a placeholder label.
            timeView.setText("-时");
        }
        // Skips the image load when the host Activity is finishing or destroyed; other context
        // types always load.
        if(mContext instanceof Activity){
            Activity activity = (Activity) mContext;
            if(activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                Glide.with(mContext).load(data.getSkyconDrawable()).into(icon);
            }
        }else{
            Glide.with(mContext).load(data.getSkyconDrawable()).into(icon);
        }
        desc.setText(data.getSkyConDesc());
        temp.setText(data.getTemperValue() + "°");
        // The statistic records the label currently shown, for example "08-09时"; any exception
        // from it is caught and printed so the click never crashes.
        this.rootView.setOnClickListener(v -> {
            try {
                BxXtStatisticHelper.hour24Click(BxXtPageId.Companion.getInstance().getPageId(),
                        timeView.getText().toString(),"1");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    public BxHours24ItemHolderNew(@androidx.annotation.NonNull @NotNull View itemView) {
        super(itemView);
        // Fills the @BindView fields before any bindData call.
        ButterKnife.bind(this, itemView);
    }
}

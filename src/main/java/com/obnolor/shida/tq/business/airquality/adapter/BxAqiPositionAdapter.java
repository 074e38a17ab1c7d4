/*
 * RecyclerView adapter listing air-quality stations, each row showing the station name, its
 * distance, a grade badge and the numeric AQI. onCreateViewHolder inflates one row layout, the
 * holder's constructor binds its views through ButterKnife, and bindData fills them from the bean
 * at each position. The row at position 0 gets a highlighted background.
 */
package com.obnolor.shida.tq.business.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.bean.BxAqiPositionBean;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 空气质量位置信息
 */
public class BxAqiPositionAdapter extends RecyclerView.Adapter<BxAqiPositionAdapter.AqiPositionHolder> {

    /**
     * The constructor replaces this default with the caller's list, which may be null;
     * getItemCount then reports 0. The caller's list is kept by reference, so later changes show
     * only after a notify call.
     */
    public List<BxAqiPositionBean> items = new ArrayList<>();

    public BxAqiPositionAdapter(List<BxAqiPositionBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull AqiPositionHolder holder, int position) {
        holder.bindData(items.get(position),position);
    }

    @NonNull
    @Override
    public AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_item_air_quatlity_aqiposition,parent,false);

        return new AqiPositionHolder(view);
    }

    @Override
    public int getItemCount() {
        if (items == null){
            return 0;
        }
        return items.size();
    }

    public static class AqiPositionHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_grade)
        public BxRadiusTextView tvGrade;
        @BindView(R.id.tv_number)
        public TextView tvNumber;
        public AqiPositionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        public void bindData(BxAqiPositionBean bxAqiPositionBean,int pos) {
            // Both branches set a background because holders are recycled: a holder first bound at
            // position 0 and reused for another row would otherwise keep the highlight.
            if (pos == 0){
                itemView.setBackgroundResource(R.drawable.bx_bg_air_quality_select_horizontal);
            }else {
                itemView.setBackgroundResource(0);
            }
            tvAddress.setText(bxAqiPositionBean.getStation());
            tvAddress.setSelected(true);
            tvDistance.setText(bxAqiPositionBean.getDistance());
            // The same AQI value drives both the grade badge and the number shown next to it.
            tvGrade.setAirQualityGrade(bxAqiPositionBean.getAqi());
            // The cast drops the fraction rather than rounding, so an AQI of 87.9 is shown as
            // "87".
            tvNumber.setText(String.valueOf((int) bxAqiPositionBean.getAqi()));

        }
    }

}

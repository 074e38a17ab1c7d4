/*
 * Shows a list of BxPreventGradeBean entries in a RecyclerView, one row per bean with an image, a
 * grade name and a content text. The adapter inflates bx_alert_warn_prevent_grade for every row
 * and passes each bean to PreventGradeHolder.bindData. getItemViewType marks only the last
 * position as type 1, and bindData reads that type to hide the line under the final row.
 */
package com.obnolor.shida.tq.business.alertDetail.adapters;

import imageloader.ImageLoaderUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.alertDetail.bean.BxPreventGradeBean;

import java.util.ArrayList;
import java.util.List;

public class BxPreventGradeAdapter extends RecyclerView.Adapter<BxPreventGradeAdapter.PreventGradeHolder> {


    //-----------------------------------------field区域----------------------------------------
    public List<BxPreventGradeBean> beans = new ArrayList<>();

    //-----------------------------------------function区域----------------------------------------

    public BxPreventGradeAdapter(List<BxPreventGradeBean> beans) {
        // Keeps the caller's list itself rather than a copy, replacing the ArrayList from the
        // field initializer. A null list gives zero rows.
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGradeHolder holder, int position) {
        holder.bindData(beans.get(position), position);
    }

    @NonNull
    @Override
    public PreventGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false applies the parent's layout params, while leaving
        // the attaching to RecyclerView.
        View view = inflater.inflate(R.layout.bx_alert_warn_prevent_grade, parent, false);
        return new PreventGradeHolder(view);
    }

    @Override
    public int getItemCount() {
        return (beans == null) ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 beans, position 2 gives 1, and positions 0 and 1 give 0. Because the
        // last row has its own type, RecyclerView keeps its holders in a separate recycle pool.
        return (beans.size() - 1 == position) ? 1 : 0;
    }


    //-----------------------------------------holder区域----------------------------------------

    public static class PreventGradeHolder extends RecyclerView.ViewHolder {

        //-----------------------------------------view区域----------------------------------------
        @BindView(R.id.grade_im)
        public ImageView gradeIm;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.botton_line)
        public View bottonLine;

        //-----------------------------------------function区域----------------------------------------

        public PreventGradeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BxPreventGradeBean bean, int position) {
            // Reads the type RecyclerView recorded for this holder, which is the adapter's
            // getItemViewType value for this row.
            int viewType = getItemViewType();
            // The last row (type 1) gets no bottom line, and every other row shows one.
            if (1 == viewType) {
                bottonLine.setVisibility(View.GONE);
            } else {
                bottonLine.setVisibility(View.VISIBLE);
            }
            ImageLoaderUtils.loadImage(bean.getImageUrl(), gradeIm, R.mipmap.unknow_alarm);
            tvName.setText(bean.getGradeName());
            tvContent.setText(bean.getContent());
        }
    }

}

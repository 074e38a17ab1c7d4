/*
 * Shows a numbered list of guide strings in a RecyclerView, one bx_alert_warn_prevent_guide row
 * per string. onCreateViewHolder inflates the row, and the holder binds its views through
 * ButterKnife. onBindViewHolder then passes the string and its position, so the holder can print
 * the list number beside the text.
 */
package com.obnolor.shida.tq.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;

import java.util.ArrayList;
import java.util.List;

public class BxPreventGuideAdapter extends RecyclerView.Adapter<BxPreventGuideAdapter.PreventGuideHolder> {

    //-----------------------------------------field区域----------------------------------------
    public List<String> texts = new ArrayList<>();

    //-----------------------------------------function区域----------------------------------------

    public BxPreventGuideAdapter(List<String> texts) {
        // Stores the given list without copying it. A null list yields zero rows, because
        // getItemCount checks for null.
        this.texts = texts;
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGuideHolder holder, int position) {
        // position is passed on because the number shown comes from it, not from the string.
        holder.bindData(texts.get(position), position);
    }

    @NonNull
    @Override
    public PreventGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bx_alert_warn_prevent_guide, parent, false);
        return new PreventGuideHolder(view);
    }

    @Override
    public int getItemCount() {
        return (texts == null) ? 0 : texts.size();
    }

    //-----------------------------------------holder区域----------------------------------------

    public static class PreventGuideHolder extends RecyclerView.ViewHolder {

        //-----------------------------------------view区域----------------------------------------
        @BindView(R.id.tv_number)
        public TextView tvNumber;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        //-----------------------------------------function区域----------------------------------------

        public PreventGuideHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String content, int position) {
            // Numbers start at 1: position 0 shows "1、" and position 4 shows "5、".
            tvNumber.setText((position + 1) + "、");
            tvContent.setText(content);
        }
    }

}

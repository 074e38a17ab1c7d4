/*
 * Binds one conversation message. It shows either the admin or the user bubble according to the
 * message type, fills that bubble's time and text, and fills its image strip from the
 * comma-separated imgUrl, capped at three thumbnails. A fresh BxFeedbackDetailImageAdapter with a
 * horizontal LinearLayoutManager is attached to the chosen strip on every bind. The owning adapter
 * calls setLastView after bindData to add space below the final message.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.comm.common_res.holder.CommItemHolder;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.module.suggestions.mvp.entity.BxFeedbackDetailBean;
import com.module.suggestions.mvp.entity.BxImageBean;
import com.module.suggestions.ui.adapter.BxFeedbackDetailImageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BxFeedbackDetailHolder extends CommItemHolder<BxFeedbackDetailBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public BxFeedbackDetailHolder(FragmentActivity context, @NonNull @NotNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    /**
     * Casts to MarginLayoutParams, so the root's parent must supply margin-capable layout params;
     * the 20dp or 0dp value goes through dip2px to become pixels before it is stored as
     * bottomMargin.
     */
    public void setLastView(boolean isLast) {
        View view = itemView.findViewById(R.id.feedback_detail_root);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (isLast) {
            layoutParams.bottomMargin = TsDisplayUtils.dip2px(mContext, 20);
        } else {
            layoutParams.bottomMargin = TsDisplayUtils.dip2px(mContext, 0);
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(BxFeedbackDetailBean bxFeedbackDetailBean, List<Object> payloads) {
        super.bindData(bxFeedbackDetailBean, payloads);
        if (bxFeedbackDetailBean == null) {
            return;
        }
        RecyclerView imags;
        // Only TYPE_ADMIN selects the admin bubble; TYPE_USER and any unknown type fall through to
        // the user bubble. The other bubble is set GONE every time because a recycled row may have
        // shown it for an earlier message.
        if (bxFeedbackDetailBean.getType() == BxFeedbackDetailBean.TYPE_ADMIN) {
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.GONE);
            TextView admin_time = itemView.findViewById(R.id.feedback_detail_admin_time);
            admin_time.setText(bxFeedbackDetailBean.getCreateTime());
            TextView admin_content = itemView.findViewById(R.id.feedback_detail_admin_content);
            admin_content.setText(bxFeedbackDetailBean.getContent());
            imags = itemView.findViewById(R.id.feedback_detail_admin_imgs);
        } else {
            itemView.findViewById(R.id.feedback_detail_user).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.feedback_detail_admin).setVisibility(View.GONE);
            TextView user_time = itemView.findViewById(R.id.feedback_detail_user_time);
            user_time.setText(bxFeedbackDetailBean.getCreateTime());
            TextView user_content = itemView.findViewById(R.id.feedback_detail_user_content);
            user_content.setText(bxFeedbackDetailBean.getContent());
            imags = itemView.findViewById(R.id.feedback_detail_user_imgs);
        }

        //初始化
        BxFeedbackDetailImageAdapter mAdapter = new BxFeedbackDetailImageAdapter(mContext, mContext.getLifecycle());
        // The adapter is attached before any data arrives; for messages with images, setData fills
        // it below, and otherwise the strip is hidden and the adapter stays empty.
        imags.setAdapter(mAdapter);
        imags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (!TextUtils.isEmpty(bxFeedbackDetailBean.getImgUrl())) {
            // Example: "a.png,b.png,c.png,d.png" gives four URLs, trimmed below to the first
            // three. split drops trailing empty strings, so "a.png," yields one URL, while
            // ",a.png" yields an empty first URL followed by "a.png".
            String[] urls = bxFeedbackDetailBean.getImgUrl().split(",");
            // A value made only of commas, such as ",,", splits to an empty array and takes the
            // else branch, which hides the strip.
            if (urls != null && urls.length > 0) {
                List<BxImageBean> data = new ArrayList<>();
                for (int i = 0; i < urls.length; i++) {
                    data.add(new BxImageBean(urls[i]));
                }
                if (data.size() > 3) {
                    data = data.subList(0, 3);
                }
                imags.setVisibility(View.VISIBLE);
                mAdapter.setData(data);
            } else {
                imags.setVisibility(View.GONE);
            }
        } else {
            imags.setVisibility(View.GONE);
        }
    }
}

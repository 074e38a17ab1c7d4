/*
 * Binds a help-center question row. It loads the icon when a URL is present and shows the title.
 * On tap it opens the question URL as a web page, after screening out fast repeat taps and the
 * offline state. The adapter calls setLastView after bindData to hide the divider under the final
 * row.
 */
package com.module.suggestions.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.R;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.GlideUtil;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.module.suggestions.mvp.entity.BxHelperQuestionBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import web.WebUtils;

public class BxCommonQuestionHolder extends CommItemHolder<BxHelperQuestionBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public BxCommonQuestionHolder(FragmentActivity context, @NonNull @NotNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    /**
     * Looks the divider up on each call instead of caching it; GONE also removes the line's space
     * from the layout, not just its drawing.
     */
    public void setLastView(boolean isLast) {
        if (isLast) {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.common_question_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(BxHelperQuestionBean bxHelperQuestionBean, List<Object> payloads) {
        super.bindData(bxHelperQuestionBean, payloads);
        if (bxHelperQuestionBean == null) {
            return;
        }
        ImageView ivIcon = itemView.findViewById(R.id.common_question_icon);
        // A null or empty icon URL skips loading and leaves the ImageView as it was.
        if (!TextUtils.isEmpty(bxHelperQuestionBean.getIconUrl())) {
            GlideUtil.loadAdImage(mContext, ivIcon, bxHelperQuestionBean.getIconUrl());
        }
        TextView tvTitle = itemView.findViewById(R.id.common_question_title);
        tvTitle.setText(bxHelperQuestionBean.getQuestionTitle());
        // A new listener replaces the previous one on each bind, so the closure always refers to
        // the question currently bound to this row.
        itemView.findViewById(R.id.common_question_root).setOnClickListener(view -> {

            //双击判断
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return;
            }

            //帮助中心点击统计
            BxXtStatisticHelper.helpCenterClick(bxHelperQuestionBean.getQuestionTitle());

            //判断网络是否链接成功
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                // Reached only after the click has already been counted; offline taps show a
                // centred toast and stop here.
                TsToastUtils.setToastStrShortCenter(
                        mContext.getResources().getString(R.string.toast_string_tips_no_net));
                return;
            }

            // Reached only when the tap was not a fast repeat and the network is available.
            WebUtils.openWeb(mContext,
                    "",
                    bxHelperQuestionBean.getQuestionUrl(),
                    true);
        });
    }
}

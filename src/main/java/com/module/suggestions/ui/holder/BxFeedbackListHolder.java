/*
 * Binds one feedback thread row: its content, its last-modified time and a coloured status badge.
 * A tap opens the detail screen for the thread id once fast repeat taps and the offline state are
 * ruled out. The adapter calls setLastView after bindData to hide the separator below the last
 * row.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.R;
import com.comm.common_res.holder.CommItemHolder;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.module.suggestions.mvp.entity.BxFeedbackListBean;
import com.module.suggestions.ui.activity.BxFeedbackDetailActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BxFeedbackListHolder extends CommItemHolder<BxFeedbackListBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public BxFeedbackListHolder(FragmentActivity context, @NonNull @NotNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    public void setLastView(boolean isLast) {
        if (isLast) {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.item_feedback_line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindData(BxFeedbackListBean bxFeedbackListBean, List<Object> payloads) {
        super.bindData(bxFeedbackListBean, payloads);
        if (bxFeedbackListBean == null) {
            return;
        }
        TextView content = itemView.findViewById(R.id.item_feedback_content);
        content.setText(bxFeedbackListBean.getContent());
        TextView time = itemView.findViewById(R.id.item_feedback_time);
        // Shows modifyTime rather than createTime; the same field drives hasClosed.
        time.setText(bxFeedbackListBean.getModifyTime());
        TextView status = itemView.findViewById(R.id.item_feedback_status);
        // Three outcomes: STATUS_DOING gives the orange doing label, and any other status is then
        // split by hasClosed into the gray closed label or the green done label. Example: a
        // STATUS_DONE thread modified 50 hours ago shows closed, while one modified 2 hours ago
        // shows done.
        if (bxFeedbackListBean.getStatus() == BxFeedbackListBean.STATUS_DOING) {
            status.setText(R.string.feedback_status_doing);
            status.setBackground(mContext.getResources().getDrawable(R.drawable.bx_feedback_bg_button_orange));
        } else {
            if (bxFeedbackListBean.hasClosed()) {
                status.setText(R.string.feedback_status_closed);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.bx_feedback_bg_button_gray));
            } else {
                status.setText(R.string.feedback_status_done);
                status.setBackground(mContext.getResources().getDrawable(R.drawable.bx_feedback_bg_button_green));
            }
        }
        // Replaced on every bind, so the click always uses the id of the bean currently shown.
        itemView.findViewById(R.id.item_feedback_root).setOnClickListener(view -> {

            //双击判断
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                // Fast repeat taps are dropped before the network is checked, so they produce no
                // toast either.
                return;
            }

            //判断网络是否链接成功
            if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                TsToastUtils.setToastStrShortCenter(
                        mContext.getResources().getString(R.string.toast_string_tips_no_net));
                // Offline taps show a centred toast and never open the detail screen.
                return;
            }

            //跳转反馈详情页面
            BxFeedbackDetailActivity.Companion.startActivity(mContext, bxFeedbackListBean.getId());
        });
    }
}

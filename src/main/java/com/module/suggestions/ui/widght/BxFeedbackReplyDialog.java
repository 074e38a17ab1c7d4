/*
 * A banner view announcing a new reply to the user's feedback: it inflates bx_view_feedback_reply
 * into itself and registers with the default EventBus during construction. A tap on the layout
 * root is ignored when it comes too soon after a previous tap. Otherwise it reads the stored reply
 * id and, if positive, dismisses through the listener, clears the stored id, opens the detail
 * screen for that id and posts a BxFeedbackReplyClearEvent.
 */
package com.module.suggestions.ui.widght;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obnolor.shida.R;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.suggestions.ui.activity.BxFeedbackDetailActivity;
import com.module.suggestions.util.BxConfigHelper;
import com.service.feedback.event.BxFeedbackReplyClearEvent;

import feedbackreply.DismissListener;

import org.simple.eventbus.EventBus;

/*
 * @描述: 意见反馈 - 有新回复提醒
 */
public class BxFeedbackReplyDialog extends RelativeLayout {

    public final Context context;
    public final DismissListener dismissListener;

    public BxFeedbackReplyDialog(Context context, DismissListener dismissListener) {
        super(context);
        this.context = context;
        this.dismissListener = dismissListener;
        initView();
    }

    public final void initView() {
        EventBus.getDefault().register(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.bx_view_feedback_reply, this, true);
        root.findViewById(R.id.feedback_reply_root).setOnClickListener(this::onReplyClick);
    }

    private void onReplyClick(View view) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int reply_id = BxConfigHelper.INSTANCE.getFeedbackReply();
        // Zero means no reply is pending, so the tap does nothing; resetting the stored id to 0
        // below makes a second tap a no-op.
        if (reply_id > 0) {
            dismissListener.onDismiss();
            BxConfigHelper.INSTANCE.saveFeedbackReplyResult(0);
            BxFeedbackDetailActivity.Companion.startActivity(context, reply_id);
            EventBus.getDefault().post(new BxFeedbackReplyClearEvent());
        }
    }
}

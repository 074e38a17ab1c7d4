package com.obnolor.shida.tq.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.feedback.BxHelperFeedbackService;

/**
 * The floating layer at the top of the home screen. No ad network is wired in, so it only shows
 * the "your feedback was answered" note of the help centre, and hides it again when dismissed.
 */
public class TopFloatAdHelper {

    private final Activity activity;
    private final ViewGroup container;
    private boolean paused;

    public TopFloatAdHelper(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Shows the help centre's reply note in the top layer, when the service has one.
     */
    public void showFeedbackReply() {
        if (activity == null || container == null || paused) {
            return;
        }
        BxHelperFeedbackService service = ARouter.getInstance().navigation(BxHelperFeedbackService.class);
        if (service == null) {
            return;
        }
        ViewGroup replyView = service.getFeedbackReplyDialog(activity, this::hide);
        if (replyView == null) {
            return;
        }
        container.removeAllViews();
        container.addView(replyView);
        container.setVisibility(View.VISIBLE);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void hide() {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        hide();
    }
}

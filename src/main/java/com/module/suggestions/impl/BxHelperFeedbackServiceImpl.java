/*
 * Serves the help and feedback module to other modules. It opens the help page and a single
 * feedback thread, and it drives the reply notice. requestFeedbackReplyResult fetches the feedback
 * list through the shared Retrofit instance. On the main thread, onFeedbackList stores the time
 * and id of the newest qualifying reply through BxConfigHelper. canShowFeedbackReplyDialog reads
 * BxConfigHelper's reply value, and getFeedbackReplyDialog builds the notice view.
 */
package com.module.suggestions.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.response.BaseResponse;
import com.module.suggestions.mvp.entity.BxFeedbackListBean;
import com.module.suggestions.ui.activity.BxFeedbackDetailActivity;
import com.module.suggestions.ui.activity.BxHelperAndFeedbackActivity;
import com.module.suggestions.ui.widght.BxFeedbackReplyDialog;
import com.module.suggestions.util.BxConfigHelper;
import com.service.feedback.BxHelperFeedbackRoute;
import com.service.feedback.BxHelperFeedbackService;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import java.util.List;

import api.BxFeedbackListService;
import feedbackreply.DismissListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * The help centre as other modules reach it (ARouter "/helperFeedback/service"): its pages, and the
 * "your feedback has a reply" notice.
 */
@Route(path = BxHelperFeedbackRoute.PATH)
public class BxHelperFeedbackServiceImpl implements BxHelperFeedbackService {
    /**
     * Tag for the log line written when the list request fails.
     */
    private static final String TAG = "HelperFeedbackService";

    @Override
    public void init(Context context) {
    }

    @Override
    public void turnToHelperFeedbackPage(Context context) {
        Intent intent = new Intent(context, BxHelperAndFeedbackActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start the page.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void turnToFeedbackDetail(Context context, int id) {
        // Hands the thread id to the detail page's own starter.
        BxFeedbackDetailActivity.Companion.startActivity(context, id);
    }

    /**
     * Looks through my feedback threads for the newest one answered (and not closed) after the
     * last reply announced; when there is one, it becomes the pending reply shown by the notice.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestFeedbackReplyResult(Context context) {
        Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
        // Without a Retrofit instance from the wrapper no request is made, and the stored reply
        // state stays as it is.
        if (retrofit == null) {
            return;
        }
        // A failed request is only logged; onFeedbackList runs only for delivered responses.
        retrofit.create(BxFeedbackListService.class).getFeedbackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFeedbackList(response),
                        throwable -> TsLog.e(TAG, "feedback list: " + throwable.getMessage()));
    }

    void onFeedbackList(BaseResponse<List<BxFeedbackListBean>> response) {
        // A null, unsuccessful or data-less response leaves the stored reply state untouched.
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return;
        }
        long announced = BxConfigHelper.getFeedbackReplyTime();
        BxFeedbackListBean newest = null;
        // Starting from the announced time means only replies strictly later than it can win. With
        // announced at 1000 and threads at 900 and 1200, only the thread at 1200 is picked.
        long newestTime = announced;
        for (BxFeedbackListBean bean : response.getData()) {
            // Only threads whose status is STATUS_DONE and that are not closed are considered.
            if (bean.getStatus() != BxFeedbackListBean.STATUS_DONE || bean.hasClosed()) {
                continue;
            }
            // modifyTime is parsed with the pattern yyyy-MM-dd HH:mm:ss so it can be compared with
            // the stored time.
            long time = TsDateUtils.getStringToDate(bean.getModifyTime(), "yyyy-MM-dd HH:mm:ss");
            // Strictly greater, so of two threads with the same time the earlier one in list order
            // is kept.
            if (time > newestTime) {
                newest = bean;
                newestTime = time;
            }
        }
        if (newest != null) {
            // The time is saved so the next check only counts later replies; the id is then saved
            // as the pending reply result.
            BxConfigHelper.saveFeedbackReplyTime(newestTime);
            BxConfigHelper.saveFeedbackReplyResult(newest.getId());
        }
    }

    @Override
    public ViewGroup getFeedbackReplyDialog(Context context, DismissListener callback) {
        return new BxFeedbackReplyDialog(context, callback);
    }

    @Override
    public boolean canShowFeedbackReplyDialog() {
        // A positive stored reply value allows the notice; zero or below does not.
        return BxConfigHelper.getFeedbackReply() > 0;
    }
}

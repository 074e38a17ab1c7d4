/*
 * Lists help questions fetched from the server. initData sets the title, attaches the activity's
 * single adapter to the RecyclerView and calls requestQuestions. The request runs on an IO thread
 * and delivers on the main thread, where a successful answer with non-null data replaces the
 * adapter's items. Each row shows the question title and, when present, an icon. A click goes
 * through openQuestion, which drops fast double clicks, logs the statistic, checks the network and
 * opens the answer URL as a web page. Errors go to CustomRxErrorHandler and leave the list as it
 * was.
 */
package com.obnolor.shida.main.modules.settings.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.common_sdk.base.http.ApiCreator;
import com.comm.common_sdk.base.http.CustomRxErrorHandler;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.statusbar.StatusBarUtil;
import com.comm.common_sdk.utils.GlideUtil;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jess.arms.di.component.AppComponent;
import com.obnolor.shida.R;
import com.obnolor.shida.main.config.BxAppConfigService;
import com.obnolor.shida.main.databinding.BxAdapterHelperItemLayoutBinding;
import com.module.suggestions.mvp.entity.BxHelperQuestionBean;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import web.WebUtils;

/**
 * 帮助中心: every common question (from the help centre list), each opening its answer page.
 */
@Route(path = "/main/helperCenter")
public class BxHelperCenterActivity extends BaseSettingActivity {

    /**
     * One adapter serves the activity's whole lifetime; the inner classes reach the activity
     * through their implicit outer reference.
     */
    public final QuestionAdapter adapter = new QuestionAdapter();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bx_activity_feedback_helper_center;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setStatusBar() {
        // The status bar becomes translucent over the content, which is why the title layout below
        // is given a transparent background.
        StatusBarUtil.fullScreenTranslucentStatus(this);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((CommonTitleLayout) findViewById(R.id.helper_center_title))
                .setTitleText("帮助中心")
                .setTitleColor(R.color.app_theme_text_color)
                .setBgColor(R.color.transparent);
        RecyclerView recyclerView = findViewById(R.id.helper_center_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Called once per creation of the activity; nothing here retries or refreshes the list.
        requestQuestions();
    }

    /**
     * Asks the help centre list; a failed or empty answer leaves the list empty.
     */
    @SuppressLint("CheckResult")
    public void requestQuestions() {
        // The request runs on the IO scheduler and onNext runs on the main thread, where changing
        // the adapter is allowed.
        ApiCreator.createApi(BxAppConfigService.class)
                .requstHelperCenterData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BxHelperQuestionBean>>>(
                        new CustomRxErrorHandler(this).build()) {
                    @Override
                    public void onNext(BaseResponse<List<BxHelperQuestionBean>> response) {
                        // A response that is not a success, or that has null data, changes
                        // nothing; a successful empty list clears the rows.
                        if (response.isSuccess() && response.getData() != null) {
                            adapter.setData(response.getData());
                        }
                    }
                });
    }

    public void openQuestion(BxHelperQuestionBean question) {
        // This check comes before the statistic, so a rapid second tap is neither logged nor
        // opened.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        // The click is logged even when the network check below then stops it.
        BxXtStatisticHelper.helpCenterClick(question.getQuestionTitle());
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.toast_string_tips_no_net));
            return;
        }
        WebUtils.openWeb(this, "", question.getQuestionUrl(), true);
    }

    public class QuestionAdapter extends RecyclerView.Adapter<QuestionHolder> {
        public final List<BxHelperQuestionBean> items = new ArrayList<>();

        /**
         * Replaces the items rather than appending to them. clear followed by addAll copies the
         * given list, so later changes to the caller's list do not reach the adapter. The caller
         * checks for null first, since addAll needs a list.
         */
        public void setData(List<BxHelperQuestionBean> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so the row's layout params are kept.
            return new QuestionHolder(BxAdapterHelperItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class QuestionHolder extends RecyclerView.ViewHolder {
        public final BxAdapterHelperItemLayoutBinding binding;

        public QuestionHolder(BxAdapterHelperItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BxHelperQuestionBean question) {
            binding.tvName.setText(question.getQuestionTitle());
            // A Glide load starts only for a non-empty icon URL.
            if (!TextUtils.isEmpty(question.getIconUrl())) {
                GlideUtil.loadAdImage(BxHelperCenterActivity.this, binding.ivLeft, question.getIconUrl());
            }
            // The listener is set again on every bind, so a click always uses the question now
            // shown in this row.
            itemView.setOnClickListener((View v) -> openQuestion(question));
        }
    }
}

/*
 * Drives the feedback screen. It puts camera and album access behind permission requests, splits
 * the comma-separated QQ group config into lists for the view, and submits feedback, optionally
 * after uploading the attached images. Model calls run on the IO scheduler, deliver on the main
 * thread, are bound to the view's lifecycle, and send errors to the injected RxErrorHandler. The
 * shared flag BackStatusHelper.isRequestPermission is set while a permission flow runs and cleared
 * by its outcome callbacks. uploadImagesAndSubmit calls submitFeedback only after a successful
 * upload.
 */
package com.obnolor.shida.main.modules.feedback.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnolor.shida.main.helper.RegularPermissionHelper;
import com.obnolor.shida.main.modules.feedback.bean.BxFeedBackBean;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.util.CommonUtils;

import callback.DialogCallbackDefaults;

import contract.FeedBackContract;

@ActivityScope
public class BxFeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;
    public final Dialog loadingDialog = null;
    public final Dialog hintDialog = null;

    @Inject
    public BxFeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected collaborators on destroy so the presenter keeps no references past
        // the activity scope.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 请求图片权限
     */
    public void requestPhotoPermission(FragmentActivity activity) {
        // Set before the request starts. It is cleared in onPermissionSuccess, both failure
        // callbacks and onNeverClick. The other callbacks leave it set.
        BackStatusHelper.isRequestPermission = true;
        RegularPermissionHelper.getInstance().requestCameraPermission(activity, new OsDialogCallback() {
            @Override
            public void onProtocalClick() {
                // Protocol, policy, status and floating-window callbacks are delegated to the
                // shared defaults, passing this callback along.
                DialogCallbackDefaults.onProtocalClick(this);
            }

            @Override
            public void onPolicyClick() {
                DialogCallbackDefaults.onPolicyClick(this);
            }

            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission = false;
                // The camera is opened only once permission is granted. Denial just clears the
                // flag and shows nothing.
                mRootView.openCamera();
            }

            @Override
            public void onPermissionStatus(List<String> status) {
                DialogCallbackDefaults.onPermissionStatus(this, status);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            // An OK click neither clears the flag nor opens anything.
            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onNeverClick(View view) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onSuspendWindowStatus(boolean status) {
                DialogCallbackDefaults.onSuspendWindowStatus(this, status);
            }
        });
    }

    /**
     * 展示qq群信息内容
     */
    public void showQqGroups() {
        String groups = AppConfigMgr.getQqGroupNumber();
        String key = AppConfigMgr.getQqGroupKey();
        // Both config values must be non-empty, or the view is not updated at all.
        if (!TextUtils.isEmpty(groups) && !TextUtils.isEmpty(key)) {
            // Numbers and keys are split by position, and the code does not check that their
            // counts match. For example, "111,222" with "k1,k2" gives [111, 222] and [k1, k2].
            // String.split drops trailing empty pieces, so "111," yields [111].
            ArrayList<String> numbers = new ArrayList<>(Arrays.asList(groups.split(",")));
            ArrayList<String> keys = new ArrayList<>(Arrays.asList(key.split(",")));
            mRootView.showQqGroups(numbers, keys);
        }
    }

    /**
     * 请求相册权限
     */
    public void requestContactPermission(FragmentActivity activity) {
        // Same flag handling as the camera flow: set here and cleared by success, failure or
        // never-ask.
        BackStatusHelper.isRequestPermission = true;
        RegularPermissionHelper.getInstance().requestAlbumPermission(activity, new OsDialogCallback() {
            @Override
            public void onProtocalClick() {
                DialogCallbackDefaults.onProtocalClick(this);
            }

            @Override
            public void onPolicyClick() {
                DialogCallbackDefaults.onPolicyClick(this);
            }

            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission = false;
                // The image picker opens only after album permission is granted.
                mRootView.openImagePicker();
            }

            @Override
            public void onPermissionStatus(List<String> status) {
                DialogCallbackDefaults.onPermissionStatus(this, status);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onNeverClick(View view) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onSuspendWindowStatus(boolean status) {
                DialogCallbackDefaults.onSuspendWindowStatus(this, status);
            }
        });
    }

    /**
     * Turns image entries into files for upload, keeping only paths that exist on disk.
     */
    public final ArrayList<File> toFileList(ArrayList<BxImageInfoBean> list) {
        ArrayList<File> files = new ArrayList<>();
        if (!CommonUtils.isEmpty(list)) {
            // The bound size - 1 leaves out the last entry. For example, three entries check only
            // indices 0 and 1, and a one-entry list gives an empty result.
            for (int i = 0, size = list.size(); i < size - 1; i++) { //不包含最后一项
                File file = new File(list.get(i).path);
                // Missing files are skipped silently rather than failing the upload.
                if (!file.exists()) {
                    continue;
                }
                files.add(file);
            }
        }
        return files;
    }

    /**
     * Joins the elements by string concatenation, adding a comma between items but not after the
     * last. For example, [a, b, c] gives "a,b,c", and an empty list gives "". A null element
     * appears as "null".
     */
    public final String joinWithComma(List list) {
        String value = "";
        if (!CommonUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    value = value + list.get(i);
                } else {
                    value = value + list.get(i) + ",";
                }
            }
        }
        return value;
    }

    public void submitFeedback(BxFeedBackBean request) {
        // Without a network connection, no request is made; the user only sees a message.
        if (CommonUtils.isNetworkConnected(mRootView.getActivity())) {
            mModel.submitFeedback(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable和 Activity一起销毁
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<WeatherResponseContent> response) {
                            CommonUtils.log("response=" + response);
                            // The view receives 1 for a successful response and 0 otherwise.
                            // Transport errors go to the error handler instead, and onSubmitResult
                            // is not called.
                            if (response.isSuccess()) {
                                mRootView.onSubmitResult(1);
                            }else {
                                mRootView.onSubmitResult(0);
                            }
                        }
                    });
        } else {
            mRootView.showMessage("您还没有连接网络");
        }
    }

    public void uploadImagesAndSubmit(ArrayList<BxImageInfoBean> urls, BxFeedBackBean request) {
        // The file list excludes the last image entry and any missing paths. An empty list is
        // still uploaded.
        ArrayList<File> files = toFileList(urls);
        mModel.uploadImages(files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 RxLifecycle,使 Disposable和 Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<UploadImageResponse<List>>(errorHandler) {
                    @Override
                    public void onNext(UploadImageResponse<List> uploadImageResponse) {
                        if (uploadImageResponse.isSuccess()) {
                            // Submission starts only after a successful upload and goes through
                            // submitFeedback, which checks the network again.
                            submitFeedback(request);
                        } else {
                            // A failed upload reports the same 0 result as a failed submission,
                            // and the feedback is not sent.
                            mRootView.onSubmitResult(0);
                        }

                    }
                });
    }
}

/*
 * Submits user feedback on the IntentService worker thread. When the intent says there are images,
 * it drops the first entry whose file is missing and compresses each remaining image
 * asynchronously into one shared list. When that list holds as many files as there are images, it
 * uploads them through the upgrade singleton, writes the returned URLs, comma-joined, into the
 * bean's imgUrl, and posts the bean as JSON. Without images it posts the bean directly. Both
 * success and failure of the post publish a BxFeedbackCommitSuccessEvent and show a toast.
 */
package com.obnolor.shida.main.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.feedback.bean.BxFeedBackBean;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;
import com.obnolor.shida.main.updateVersion.ObnoLorUpgradeImp;
import com.comm.common_sdk.base.http.ApiCreator;
import com.comm.common_sdk.base.http.callback.LuckCallback;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.service.main.event.BxFeedbackCommitSuccessEvent;
import com.service.upgrade.listener.OsUpgradeImageUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.network.FeedbackApi;

import app.util.CommonUtils;
import app.util.NetworkChecker;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

import compress.CompressFilter;
import compress.CompressListener;
import compress.ImageCompressor;

public class BxFeedBackSubmitService extends IntentService {

    /**
     * Replaced by the "photolist" extra whenever hasImage is true; otherwise it stays an empty
     * list.
     */
    public ArrayList<BxImageInfoBean> imageList = new ArrayList<>();
    public boolean hasImage;
    public ImageCompressor compressor;
    /**
     * Set from each intent; the image path sets imgUrl on this same object before it is serialized
     * in submitFeedback.
     */
    public BxFeedBackBean feedBackBean;
    public final FeedbackApi feedbackApi =
            ApiCreator.createApi(FeedbackApi.class);

    public BxFeedBackSubmitService() {
        super("FeedBackSubmitService");
    }

    public BxFeedBackSubmitService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 运行在工作线程
     *
     * @param intent
     */
    @Override
    public void onHandleIntent(Intent intent) {
        hasImage = intent.getBooleanExtra("hasImage", false);
        // The bean must be present: submitFeedback and the image callbacks use it without a null
        // check.
        feedBackBean = intent.getParcelableExtra("bean");
        if (hasImage) {
            // Raw cast: the serializable extra is expected to be an ArrayList of BxImageInfoBean.
            imageList =
                    (ArrayList) intent.getSerializableExtra("photolist");
            compressImages(imageList);
        } else {
            submitFeedback();
        }

    }

    /**
     * Removes only the first entry whose path does not exist on disk, then stops. For example, [a
     * (missing), b (missing), c] becomes [b, c].
     */
    public final void removeFirstExisting(List<BxImageInfoBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        Iterator<BxImageInfoBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            BxImageInfoBean info = iterator.next();
            if (!new File(info.path).exists()) {
                // 找到第一个不存在的文件就移除
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Skips null or empty strings and puts a comma only between kept entries, so ["u1", "", "u2"]
     * gives "u1,u2". A list that CommonUtils.isEmpty rejects, or one whose entries are all empty,
     * gives "".
     */
    public final String joinNonEmpty(List<String> list) {
        String i;
        if(!CommonUtils.isEmpty(list)){
            boolean hasElement = false;
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < list.size(); j++) {
                i = list.get(j);
                if(!TextUtils.isEmpty(i)){
                    if (hasElement) builder.append(",").append(i);
                    else {
                        builder.append(i);
                        hasElement = true;
                    }
                }

            }
            i = builder.toString();
        }else {
            i = "";
        }
        return i;
    }

    public final void compressImages(ArrayList<BxImageInfoBean> list) {
        // This one list is shared by every compression callback started below; its size is how
        // completion is detected.
        ArrayList<File> files = new ArrayList<>();
        removeFirstExisting(list);
        if(!CommonUtils.isEmpty(list)){
            for (int i = 0,size = list.size(); i < size; i++) {
                // The list size is passed as the expected count, so the upload fires once the
                // count-th result, success or error, has been added.
                compressImage(list.get(i).path, list.size(), files);
            }
        }
    }

    public void compressImage(String path, int count, ArrayList<File> files) {
        ImageCompressor.with(this)
                .load(path)
                .ignoreBy(100)
                .filter(new CompressFilter() {

                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for names ending in ".gif", checked
                        // case-insensitively.
                        return (!TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new CompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        files.add(file);
                        // The equality test means dispatchUpload runs once, on the callback that
                        // brings the list up to count.
                        if (files.size() == count) {
                            dispatchUpload(BxFeedBackSubmitService.this,  files);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed compression still counts: the original uncompressed file is
                        // added in its place.
                        files.add(new File(path));
                        if (files.size() == count) {
                            dispatchUpload(BxFeedBackSubmitService.this,  files);
                        }
                    }
                })
                .launch();
    }

    /**
     * A null call or callback is silently skipped, and nothing is sent.
     */
    public void enqueueCall(Call call, Callback callback) {
        if (call != null && callback != null) {
            call.enqueue(callback);
        }
    }

    /**
     * The static helpers below only forward to the given instance, so anonymous callbacks can
     * reach its members.
     */
    public static void dispatchUpload(BxFeedBackSubmitService service,   ArrayList<File> files){
        service.uploadImages2( files);
    }

    public static String joinImageUrls(BxFeedBackSubmitService service,  List<String> list){
        return service.joinNonEmpty(list);
    }

    public static BxFeedBackBean getFeedBack(BxFeedBackSubmitService service){
        return service.feedBackBean;
    }

    public static void submitFeedbackStatic(BxFeedBackSubmitService service){
        service.submitFeedback();
    }

    public final void submitFeedback() {

        Gson gson = new Gson();
        // The whole bean is serialized, including any imgUrl set by the image upload.
        String jsonStr = gson.toJson(feedBackBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Call<BaseResponse> call = feedbackApi.feedbackSuggestByService(requestBody);
        enqueueCall(call, new LuckCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // The same event is posted on failure, so listeners learn that the attempt has
                // finished, not that it succeeded.
                EventBus.getDefault().post(new BxFeedbackCommitSuccessEvent());
                // Toast or resource errors are logged and swallowed, so the event above is still
                // delivered.
                try {
                    TsToastUtils.setToastStrLongWithGravity(getResources().getString(R.string.xt_feedback_submit_success_hint), Gravity.CENTER);
                } catch (Exception e) {
                    TsLog.d("xzb", "onSuccess()->" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                EventBus.getDefault().post(new BxFeedbackCommitSuccessEvent());
                try {
                    // Shows the network error text when there is no connection, and the generic
                    // failure text otherwise.
                    if (!NetworkChecker.isConnected(getApplicationContext())) {
                        TsToastUtils.setToastStrLongWithGravity(getResources().getString(R.string.xt_comm_network_error_tips), Gravity.CENTER);
                    } else {
                        TsToastUtils.setToastStrLongWithGravity(getResources().getString(R.string.xt_feedback_submit_fail_hint), Gravity.CENTER);
                    }
                } catch (Exception e) {
                    TsLog.d("xzb", "onFailure()->" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    public final void uploadImageFiles(ArrayList<File> files) {
        Map<String, RequestBody> partMap = new HashMap();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key adds the file name to the form-data header, e.g. `files"; filename="a.jpg`.
            // Two files with the same name share one key, and the later one replaces the earlier.
            String file_key = "files\"; filename=\"" + file.getName();
            partMap.put(file_key, requestBody);
        }
        Call<BaseResponse> call = feedbackApi.uploadImageCall(partMap);
        enqueueCall(call, new LuckCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                try {
                    if (data != null && data.getData() != null) {
                        // Data that is not a List throws ClassCastException, which is caught
                        // below, and then the feedback is not submitted. Null data or an upload
                        // failure also skip submission.
                        List split = (List) data.getData();
                        //支持上传多张
                        String imgUrl = joinImageUrls(BxFeedBackSubmitService.this, split);
                        getFeedBack(BxFeedBackSubmitService.this).setImgUrl(imgUrl);
                        submitFeedbackStatic(BxFeedBackSubmitService.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) { }
        });
    }

    public final void uploadImages2(ArrayList<File> files) {
        for (File file : files) {
            TsLog.e("lpb-->", " test:" + file.getPath());
        }
        // The upgrade singleton uploads the files and reports the resulting URL list through
        // onComplete.
        ObnoLorUpgradeImp.Companion.getINSTANCE().uploadImages(files, new OsUpgradeImageUploadCallback() {
            @Override
            public void onComplete(final List<String> split) {
                // A null or empty result leaves imgUrl unchanged, but the feedback is still
                // submitted below.
                if (split != null && !split.isEmpty()) {
                    //支持上传多张
                    String imgUrl = joinImageUrls(BxFeedBackSubmitService.this, split);
                    getFeedBack(BxFeedBackSubmitService.this).setImgUrl(imgUrl);
                }
                submitFeedbackStatic(BxFeedBackSubmitService.this);
            }
        });
    }
}

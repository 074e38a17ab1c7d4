/*
 * Collects a feedback message, an optional contact string, up to three photos and device details,
 * then hands them to BxFeedBackSubmitService for sending. initData builds the screen. It seeds
 * imageList with a trailing add placeholder, binds the photo strip to that same list, attaches
 * input rules to both text fields, fills the device fields of feedbackBean and asks the presenter
 * for group links. Photos come in through the camera (openCamera, then onActivityResult) or
 * through an ImageChosenEvent, and each of these paths re-appends the placeholder as the last
 * entry. The screen closes on onSubmitResult or on a BxFeedbackCommitSuccessEvent.
 */
package com.obnolor.shida.main.modules.feedback.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.obnolor.shida.main.modules.feedback.bean.BxFeedBackBean;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;
import com.obnolor.shida.main.modules.feedback.bean.BxQQGroupEntity;
import com.obnolor.shida.main.modules.feedback.mvp.presenter.BxFeedBackPresenter;
import com.obnolor.shida.main.modules.feedback.service.BxFeedBackSubmitService;
import com.obnolor.shida.main.modules.image.BxChooseImageMainActivity;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.common_sdk.cache.OsLbsCache;
import com.component.statistic.BxXtPageId;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.service.main.event.BxFeedbackCommitSuccessEvent;

import app.ui.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.BottomPhotoDialog;
import app.util.ClickFrequencyUtils;
import app.util.CommonUtils;
import app.util.DeviceInfoUtils;
import app.util.ImageSelectConfig;
import app.util.NetworkChecker;
import app.util.PhotoUtils;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import feedback.di.DaggerFeedBackComponent;

import contract.FeedBackContract;

import privacy.BxPrivacyPresenter;

import event.ImageChosenEvent;

import statusbar.StatusBarColorUtils;
import statusbar.StatusBarFontUtils;

/**
 * Reachable through the router path "/main/feedBack"; the int extra "parent_id", which is 0 when
 * absent, is copied into the feedback bean during initData.
 */
@Route(path = "/main/feedBack")
public class BxFeedBackActivity extends BaseSettingActivity<BxFeedBackPresenter> implements FeedBackContract.FeedBackView {
    @BindView(R2.id.edit_reason)
    public EditText editReason;
    @BindView(R2.id.edit_info)
    public EditText editInfo;
    @BindView(R2.id.btn_submit)
    public RelativeLayout btnSubmit;
    /**
     * Horizontal strip of chosen photos plus the add tile; its adapter and layout manager are set
     * in setupImageGrid.
     */
    @BindView(R2.id.gv)
    public RecyclerView gv;
    /**
     * Counter view handed to CommonUtils.bindTextCounter together with editReason and the number
     * 80.
     */
    @BindView(R2.id.tv_nums)
    public TextView tvNums;
    @BindView(R2.id.commtitle_back)
    public ImageView backIv;

    /**
     * 展示QQ群
     */
    @BindView(R2.id.layout_qq_group)
    public LinearLayout mLayoutQQGroup;


    /**
     * Created in initData and returned by getHelper, so getHelper yields null before initData has
     * run.
     */
    public BxPrivacyPresenter privacyPresenter;

    //添加照片的bean
    public BxImageInfoBean addImageBean = new BxImageInfoBean();
    /**
     * Cap on the contact field; longer input is cut back to this many characters by the editInfo
     * watcher.
     */
    public static final int maxInfoLength = 50;
    /**
     * Passed to ImageSelectConfig as the picker limit; the camera check and the add-tile checks
     * repeat this limit as the fixed numbers 3 and 4.
     */
    public final int maxPhotoCount = 3;
    /**
     * A reason shorter than this keeps the submit button dimmed; onClick checks the fixed number 5
     * for the same limit.
     */
    public final int minContentLength = 5;
    public ImageAdapter imageAdapter;
    public View rootView;
    public Context activityContext;
    public int pendingIndex;
    /**
     * Shared with ImageAdapter as its data. Real photos sit at indices 0 to size-2 and
     * addImageBean (path "add_image") is the last entry, so two photos give [p1, p2, add] with
     * size 3.
     */
    public final ArrayList<BxImageInfoBean> imageList = new ArrayList<>();
    /**
     * Filled in stages: parentId in initData, device fields in fillDeviceInfo and the two text
     * fields in buildFeedbackBean just before submission.
     */
    public final BxFeedBackBean feedbackBean = new BxFeedBackBean();
    /**
     * Created on the first showProgress call and reused after that.
     */
    public LoadingDialog loadingDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen, and the event is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends page timing for "feedback_page" with "set_page" as the second argument; it pairs
        // with the start call in onResume.
        BxXtStatistic.onViewPageEnd("feedback_page", "set_page");

    }

    @Override
    public void onResume() {
        super.onResume();
        BxXtStatistic.onViewPageStart("feedback_page");
        BxXtPageId.getInstance().setPageId("feedback_page");


    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        privacyPresenter = new BxPrivacyPresenter(this);
        // Registers this activity so that the @Subscriber methods onCommitSuccess and
        // onImageChosen receive events.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        activityContext = this;

        //初始化的时候要给一个+号。
        addImageBean.path = "add_image";
        // The placeholder must be in the list before setupImageGrid runs, so that the first bind
        // shows the add tile at position 0.
        imageList.add(addImageBean);

        Intent intent = getIntent();
        if (intent != null) {
            int parent_id = intent.getIntExtra("parent_id", 0);
            feedbackBean.setParentId(parent_id);
        }

        //加载图片
        setupImageGrid();
        CommonUtils.bindTextCounter(activityContext, editReason, tvNums, 80);

        editReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // The button becomes opaque once the reason reaches minContentLength. With 4
                // characters, 4 > 4 is false and the alpha stays 0.4; with 5 it becomes 1.0. The
                // alpha only signals the state, and onClick still enforces the length.
                if (s.length() > (minContentLength - 1)) {
                    btnSubmit.setAlpha(1.0f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }

            }
        });
        editInfo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public CharSequence previousText;

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 60 characters deletes positions 50 to 60 and leaves 50. setText then
                // writes the trimmed text back, and setSelection moves the cursor to its end.
                if (s.length() > maxInfoLength) {
                    CommonUtils.showToast("不能超过" + maxInfoLength + "个字符");
                    s.delete(maxInfoLength, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());


                }
            }
        });
        // Device fields are captured once, during setup, not at submit time.
        fillDeviceInfo();

        //回显QQ群快捷方式
        mPresenter.showQqGroups();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code openCamera passes to startActivityForResult.
        if (requestCode == 10086) {
            //拍照留下来的结果
            CommonUtils.log("10086");
            // Clears the flag that openCamera set before launching the camera, whatever the
            // result.
            BackStatusHelper.isRequestPermission = false;
            // photoPath is set only in openCamera once an image file exists; if it is empty here,
            // the capture had no output file.
            if (CommonUtils.isEmptyText(photoPath)) {
                CommonUtils.showContextToast(activityContext, "拍照失败");
            } else {
                // A cancelled capture leaves the list unchanged.
                if (resultCode == RESULT_OK) {
                    //photoPath 是成功拍照之后的路径。
                    //1.首先删掉最后一个add图标,
                    //2.将photoPath的路径还进去
                    //3.重新添加add
                    if (!CommonUtils.isEmptyList(imageList)) {
                        int size = imageList.size();
                        BxImageInfoBean container = new BxImageInfoBean();
                        container.path = photoPath;
                        // The new photo replaces the placeholder, which is then re-appended: [p1,
                        // add] becomes [p1, new] and then [p1, new, add].
                        imageList.set(size - 1, container);
                        imageList.add(addImageBean);
                        if (imageAdapter != null) {
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    public final BottomPhotoDialog.Listener photoChooserListener = new BottomPhotoDialog.Listener() {
        @Override
        public void onSelected(String type) {
            // For the gallery choice, without storage write permission the presenter's
            // requestContactPermission is called; otherwise the picker opens at once. The camera
            // choice always goes through requestPhotoPermission.
            if (getString(R.string.xt_fromphoto).equals(type)) {
                // 申请SD卡写入权限
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    mPresenter.requestContactPermission(BxFeedBackActivity.this);
                } else {
                    openImagePicker();
                }
            } else if (getString(R.string.xt_takephoto).equals(type)) {
                mPresenter.requestPhotoPermission(BxFeedBackActivity.this);
            }
        }

        @Override
        public void onSelectType(int type) {

        }
    };

    public String photoPath;

    /**
     * The adapter wraps imageList itself rather than a copy, so later edits to imageList show up
     * after notifyDataSetChanged.
     */
    public final void setupImageGrid() {
        final List<BxImageInfoBean> imageList2 = imageList;
        imageAdapter = new ImageAdapter(imageList2);
        //设置方向
        gv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //将gridview与适配器绑定
        gv.setAdapter(imageAdapter);


    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BxPrivacyPresenter getHelper() {
        return privacyPresenter;
    }

    /**
     * Contract method that sends every entry except the trailing placeholder as "images": [p1, p2,
     * add] sends [p1, p2]. The activity is started without a result request, so this screen's list
     * changes only when an ImageChosenEvent reaches onImageChosen.
     */
    @Override
    public void openImagePicker() {
        Intent intent = new Intent(activityContext, BxChooseImageMainActivity.class);
        ArrayList<BxImageInfoBean> uiList = new ArrayList<>();
        if (!CommonUtils.isEmptyList(imageList)) {
            if (imageList.size() >= 1) {
                for (int i = 0; i < imageList.size() - 1; i++) {
                    uiList.add(imageList.get(i));
                }
            }
        }
        intent.putExtra("images", uiList);
        ImageSelectConfig.setMaxCount(maxPhotoCount);
        startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void openCamera() {
        // A size of 4 means three photos plus the placeholder, which is the limit.
        if (imageList.size() == 4) {
            CommonUtils.showContextToast(activityContext, "最多3张");
        } else {
            /**
             * 打开相机
             */
            Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 判断内存卡是否可用，可用的话就进行存储
            File file = PhotoUtils.createImageFile();
            if (file != null) {
                CommonUtils.log("file.getAbsolutePath():" + file.getAbsolutePath());
                // Stored so that onActivityResult can read the capture's file path.
                photoPath = file.getAbsolutePath();
                // Wraps the file in a content URI under the authority "<package>.fileprovider";
                // EXTRA_OUTPUT tells the camera app to write the image there.
                Uri uri = FileProvider.getUriForFile(activityContext, getActivity().getPackageName() + ".fileprovider", file);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(openCameraIntent, 10086);
                // The flag stays set while the camera is open, and onActivityResult resets it.
                BackStatusHelper.isRequestPermission = true;
                //拍照后，应该保存好路径，然后通知上层做逻辑
            } else {
                CommonUtils.showContextToast(activityContext, "找不到内存卡");
            }

        }
    }

    /**
     * 展示加载动画
     *
     * @param s
     * @param i
     */
    @Override
    public void showProgress(String s, long i) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        loadingDialog.setMessage(s);

    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void dismissProgress() {
        loadingDialog.dismissIfShowing();
    }

    @Override
    public void setStatusBar() {
        StatusBarColorUtils.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarFontUtils.setStatusBarFont(this, false, isUseFullScreenMode());
    }

    @Override
    public void onSubmitResult(int submitResult) {
        // 1 is the success code: a toast is shown and the screen closes. Any other value
        // re-enables the button, closes the screen and shows the failure toast.
        if (submitResult == 1) {
            CommonUtils.showToast(getResources().getString(R.string.xt_feedback_submit_success_hint));

            dismissProgress();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            CommonUtils.showToast(getResources().getString(R.string.xt_feedback_submit_fail_hint));

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonUtils.showToast(message);
        //提交按钮设置为可用。
        btnSubmit.setClickable(true);
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bx_activity_feed_back;
    }

    @OnClick({R2.id.btn_submit, R2.id.commtitle_back})
    public void onClick(View v) {
        // Submit checks run in order: network, fast repeat click, then a reason of at least 5
        // characters. Each failed check returns before the button is disabled.
        if (v.getId() == R.id.btn_submit) {
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                return;
            }
            if (ClickFrequencyUtils.isFastClick()) {
                return;
            }
            if (editReason.getText().length() < 5) {
                TsToastUtils.setToastStrShortCenter(activityContext.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix) + "5" + activityContext.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
                return;
            }
            // Disabled and dimmed to block a second submission; showMessage and a non-success
            // onSubmitResult make it clickable again.
            btnSubmit.setClickable(false);
            btnSubmit.setAlpha(0.4f);
            //满足条件走提交的逻辑
            buildFeedbackBean();

            BxXtStatisticHelper.feedbackClick("提交","反馈页面");

            Intent intent = new Intent(activityContext, BxFeedBackSubmitService.class);

            // The whole list, placeholder included, goes out as "photolist"; hasImage tells the
            // service whether any real photo is present.
            intent.putExtra("photolist", imageList);
            boolean hasImage = true;
            // An empty list or one holding only the placeholder (size 1) means there are no
            // photos.
            if (CommonUtils.isEmptyList(imageList) || imageList.size() == 1) {
                hasImage = false;
            } else {
                hasImage = true;
            }
            intent.putExtra("hasImage", hasImage);
            intent.putExtra("bean", feedbackBean);

            // A failure to start the service is caught and printed.
            try {
                startService(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (v.getId() == R.id.commtitle_back) {
            finish();
        }
    }

    /**
     * Copies the current text of both fields into the shared bean and returns that same bean
     * instance.
     */
    public final BxFeedBackBean buildFeedbackBean() {
        feedbackBean.setContent(editReason.getText().toString());
        feedbackBean.setPhoneNumber(editInfo.getText().toString());
        return feedbackBean;
    }

    @Subscriber
    public void onCommitSuccess(BxFeedbackCommitSuccessEvent event) {
        finish();
    }

    @Subscriber
    public void onImageChosen(ImageChosenEvent event) {//上层的结果
        //这里选择的多张图片。
        List<BxImageInfoBean> mImagePath = event.getImages();
        // A null or empty selection leaves the list as it is. Otherwise the list is replaced by
        // the selection and the placeholder is appended, so choosing [a, b] gives [a, b, add].
        if (!CommonUtils.isEmptyList(mImagePath)) {
            imageList.removeAll(imageList);

            imageList.addAll(mImagePath);
            imageList.add(addImageBean);
            if (imageAdapter != null) {
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Its items field holds the same object as imageList, so binding reads and counts that one
     * list; the last position renders as the add tile and the rest as photos.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        public List<BxImageInfoBean> items = new ArrayList<BxImageInfoBean>();

        public List<BxImageInfoBean> getItems() {
            return items;
        }

        public ImageAdapter(List<BxImageInfoBean> items) {
            this.items = items;
        }


        /**
         * 创建每一个itemView的布局
         *
         * @param viewGroup 根布局
         * @param position  位置
         * @return
         */
        @Override
        @NonNull
        @NotNull
        public ImageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int position) {
            View itemView2 = LayoutInflater.from(BxFeedBackActivity.this).inflate(R.layout.bx_image_fl, null);
            ImageViewHolder holder = new ImageViewHolder(itemView2);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull ImageViewHolder holder, int position) {

            //当前的是最后一张图片，设置显示加号的布局
            if (position == (imageList.size() - 1)) {
                holder.bindItem("", true, position);
            } else {
                holder.bindItem(imageList.get(position).path, false, position);//照片添加状态
            }
        }

        /**
         * @return 返回条目的长度
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * @param i 位置
         * @return 返回下表的位置
         */

        @Override
        public long getItemId(int i) {
            return i;
        }


    }

    /**
     * Viewholder
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }


        /**
         * Removes the entry at the index captured at bind time. removeImage's full refresh rebinds
         * every holder, so the captured indices match the list again.
         */
        private void onDeleteClick(int is, View v) {
            BxFeedBackActivity.this.removeImage(is);
        }


        private void onAddClick(boolean isShowAdd, View v) {
            if (isShowAdd) {
                BxFeedBackActivity activity = BxFeedBackActivity.this;
                if (activity != null) {
                    //已经选择图片了，情况不同
                    if (CommonUtils.isEmptyList(imageList) || imageList.size() <= 3) {

                        BottomPhotoDialog dialog = new BottomPhotoDialog(activity, activity.photoChooserListener);
                        dialog.show2();
                    } else {
                        CommonUtils.showToast(BxFeedBackActivity.this.getResources().getString(R.string.xt_feedback_max_photo_hint_prefix)
                                + "3" + BxFeedBackActivity.this.getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
                    }
                }
            }
        }

        /**
         * @param isShowAdd 是否是加号
         * @param index
         */
        public void bindItem(String path, boolean isShowAdd, int index) {
            ImageView imageView = itemView.findViewById(R.id.iv);
            ImageView deleteImage = itemView.findViewById(R.id.iv_del);
            // Reset to visible because holders are reused, and an earlier add-tile bind may have
            // hidden the view.
            imageView.setVisibility(View.VISIBLE);
            if (isShowAdd) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(BxFeedBackActivity.this).load(R.mipmap.bx_add_image).into(imageView);
                deleteImage.setVisibility(View.GONE);
                // Index 3 means three photos already fill the strip, so the add tile is hidden.
                if (index >= 3) {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                deleteImage.setVisibility(View.VISIBLE);
                // An 8 dp corner radius, converted to pixels, is applied after the center crop.
                RoundedCorners roundedCorners = new RoundedCorners(TsDisplayUtils.dip2px(BxFeedBackActivity.this, 8.0f));
                RequestOptions options =
                        new RequestOptions().transform(new CenterCrop(), roundedCorners);
                //Glide:配置图片加载功能
                Glide.with(BxFeedBackActivity.this)
                        .load(path)
                        .apply(options)
                        .into(imageView);
            }
            // Listeners are replaced on every bind so that they capture this bind's index and
            // mode. A tap on a photo calls onAddClick with false, which does nothing.
            deleteImage.setOnClickListener((v) -> {
                onDeleteClick(index, v);
            });

            imageView.setOnClickListener((v) ->
                    this.onAddClick(isShowAdd, v));
        }
    }

    /**
     * Each link shows the group number underlined in the theme blue; a tap passes both the key and
     * the number to onQqGroupClick.
     */
    public TextView createQqGroupView(String groupNumber, String qqGruoupKey) {
        TextView textView = new TextView(this);
        textView.setText(groupNumber);
        //设置成超链接的显示效果。
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        textView.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue_color));
        textView.setOnClickListener(b -> {
            onQqGroupClick(qqGruoupKey, groupNumber, b);
        });
        return textView;
    }

    private void onQqGroupClick(String qqGruoupKey, String groupNumber, View b) {
        // Without a connection only a toast is shown. If the deep link cannot start, the group
        // number (not the key) is copied to the clipboard under the label "content".
        if (!NetworkChecker.isConnected(getActivity())) {
            TsToastUtils.setToastStrShortCenter(getActivity().getResources().getString(R.string.xt_comm_network_error_tips));
            return;
        }
        BxXtStatisticHelper.feedbackClick("QQ群","反馈页面");
        boolean result = tryOpenQqGroup(qqGruoupKey);
        //凡事调起不成功的，一股脑的进行复制处理。
        if (!result) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("content", groupNumber);
            cm.setPrimaryClip(mClipData);
            TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.xt_feedback_qq_copy_hint));
        }

    }

    /**
     * @param groupNumber 新的QQ群传来的参数是后台给定的。
     */
    public boolean tryOpenQqGroup(String groupNumber) {
        // Despite the parameter name, onQqGroupClick passes the group key, which is appended to a
        // fixed deep-link URI. startActivity throws when no installed app handles that URI, and
        // that case returns false.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + groupNumber));
        // 检查有没有安装QQ、
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void showQqGroups(List<String> gruopNumbers, List<String> qqGruoupKeyList) {
        // A null or empty list leaves the layout as it is. The key list is read at the same index,
        // so it must be at least as long as the number list. Each call appends views and removes
        // none.
        if (gruopNumbers == null || gruopNumbers.size() <= 0) {
            return;
        }
        mLayoutQQGroup.setVisibility(View.VISIBLE);
        for (int i = 0; i < gruopNumbers.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Leaves a 4 dp gap after each link.
            lp.rightMargin = TsDisplayUtils.dip2px(BxFeedBackActivity.this, 4.0f);
            mLayoutQQGroup.addView(createQqGroupView(gruopNumbers.get(i), qqGruoupKeyList.get(i)), lp);
        }
    }

    @Override
    public void showQqGroupInfo(BxQQGroupEntity bxQQGroupEntity) {


    }

    /**
     * The index must be a photo position; the delete icon is hidden on the add tile, so the strip
     * offers no way to remove the placeholder.
     */
    public final void removeImage(int index) {
        //删除这一项
        imageList.remove(index);
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the feedback DI component from the app component and this view, then injects this
        // activity's dependencies.
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Resolution is stored as "width x height" without spaces, so 1080 and 2340 give "1080x2340".
     * The network type is read from the MMKV key "LOCATION_NETWORK_KEY" and is "" when that key is
     * unset.
     */
    public final void fillDeviceInfo() {
        int widthPixels = TsDisplayUtils.getWidthPixels(activityContext);
        int heightPixels = TsDisplayUtils.getHeightPixels(activityContext);
        feedbackBean.setMachineVersion(TsAppInfoUtils.getVersionName());
        feedbackBean.setMachineType(DeviceInfoUtils.getModel());
        feedbackBean.setResolvingPower(widthPixels + "x" + heightPixels);
        feedbackBean.setManufacture(DeviceInfoUtils.getManufacturer());
        //获取定位的地址。
        feedbackBean.setPositionInfo(OsLbsCache.getAddress());
        String networkType = TsMmkvUtils.getInstance().getString("LOCATION_NETWORK_KEY", "");
        feedbackBean.setNetworkType(networkType);
    }
}

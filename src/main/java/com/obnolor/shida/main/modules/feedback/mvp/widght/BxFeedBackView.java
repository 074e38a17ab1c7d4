/*
 * Builds a feedback form inside a LinearLayout: a reason box, a contact box capped at 50
 * characters, and a horizontal row of up to three photos followed by the addImageBean placeholder,
 * which is drawn as an add button. Gallery picks come back as an ImageChosenEvent on EventBus.
 * Camera shots come back through onActivityResult, which the host activity must forward here. The
 * images list is the same object the ImageAdapter reads, so each change to it is followed by
 * notifyDataSetChanged. Submitting sends feedBackBean and the image list to
 * BxFeedBackSubmitService, and a BxFeedbackCommitSuccessEvent then finishes the activity.
 */
package com.obnolor.shida.main.modules.feedback.mvp.widght;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.main.helper.RegularPermissionHelper;
import com.obnolor.shida.main.modules.feedback.bean.BxFeedBackBean;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;
import com.obnolor.shida.main.modules.feedback.service.BxFeedBackSubmitService;
import com.obnolor.shida.main.modules.image.BxChooseImageMainActivity;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.cache.OsLbsCache;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.service.main.event.BxFeedbackCommitSuccessEvent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.DeviceInfoUtils;
import app.util.PhotoUtils;
import app.util.BottomPhotoDialog;
import app.util.ImageSelectConfig;
import app.util.CommonUtils;
import app.util.ClickFrequencyUtils;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import event.ImageChosenEvent;

@SuppressLint("ViewConstructor")
public class BxFeedBackView extends LinearLayout {
    public static final String TAG = "FeedBackView";
    @BindView(R.id.edit_reason)
    public EditText editReason;
    @BindView(R.id.edit_info)
    public EditText editInfo;
    @BindView(R.id.btn_submit)
    public RelativeLayout btnSubmit;
    @BindView(R.id.gv)
    public RecyclerView gv;

    @BindView(R.id.tv_nums)
    public TextView tvNums;
    // 列表末尾的占位项，显示为添加图片按钮
    public BxImageInfoBean addImageBean = new BxImageInfoBean();
    /**
     * Limit for the contact field; the editInfo watcher cuts longer input back to this many
     * characters.
     */
    public static final int MAX_TEXT_LENGTH = 50;
    /**
     * Photo cap. The placeholder also sits in images, so a full list holds maxPhotoCount + 1 = 4
     * entries, which is the size takePhoto and onAddClick test against.
     */
    public final int maxPhotoCount = 3;
    /**
     * The reason must have at least this many characters: the watcher brightens the submit button
     * at 5, and onClick refuses anything shorter.
     */
    public final int minReasonLength = 5;
    public final FragmentActivity activity;
    public ImageAdapter adapter;
    /**
     * Chosen photos in order, with addImageBean kept as the last entry; setupImageList hands this
     * same list object to the adapter.
     */
    public final ArrayList<BxImageInfoBean> images = new ArrayList<>();
    public final BxFeedBackBean feedBackBean = new BxFeedBackBean();
    public static final int REQUEST_CODE_CAMERA = 10086;
    public String photoPath;
    public final BottomPhotoDialog.Listener photoPickerListener;

    /**
     * The activity must be stored before initView, because inflation and every helper below use
     * it.
     */
    public BxFeedBackView(FragmentActivity context) {
        super(context);
        photoPickerListener = new BottomPhotoDialog.Listener() {
            @Override
            public void onSelectType(int type) {
            }

            @Override
            //传入用户点的是哪一个
            public void onSelected(String text) {

                // The dialog reports the tapped label, so the choice is matched against the
                // gallery and camera string resources.
                if (activity.getString(R.string.xt_fromphoto).equals(text)) {
                    // The gallery opens directly when storage write permission is already granted;
                    // otherwise requestStoragePermission opens it on success.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestStoragePermission(activity);
                    } else {
                        openGallery();
                    }
                } else if (activity.getString(R.string.xt_takephoto).equals(text)) {
                    requestCameraPermission(activity);
                }

            }
        };
        this.activity = context;
        initView();
    }

    /**
     * Removes the photo at an adapter position and redraws the whole list so each holder rebinds
     * with its new position. It is reached only from a photo's delete icon, since the
     * placeholder's delete icon is hidden.
     */
    public final void removeImage(int position) {
        images.remove(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Registers this view on EventBus so both subscriber methods receive events;
     * onDetachedFromWindow unregisters it. The placeholder is added before setupImageList so the
     * first draw already shows the add button.
     */
    public final void initView() {
        LayoutInflater.from(activity).inflate(R.layout.bx_view_item_feedback, this, true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        CommonUtils.setupTextCounter(activity, editReason, tvNums, 80);

        addImageBean.path = "add_image";
        images.add(addImageBean);
        setupImageList();
        fillDeviceInfo();
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The enabled look starts at minReasonLength characters: 4 characters give alpha
                // 0.4, and 5 give 1.0. The button stays clickable either way, because onClick
                // enforces the length.
                if (s.length() > minReasonLength - 1) {
                    btnSubmit.setAlpha(1.0f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }
            }
        });
        editInfo.addTextChangedListener(new TextWatcher() {
            public CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over-long input, for example a 60-character paste, is trimmed to its first 50
                // characters and written back, and the cursor is moved to the end.
                if (temp.length() > MAX_TEXT_LENGTH) {
                    CommonUtils.showToast("不能超过50个字符");
                    s.delete(MAX_TEXT_LENGTH, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());
                }
            }
        });

    }

    /**
     * Opens the image chooser preloaded with every entry except the last, which leaves out the
     * placeholder, and caps its selection at maxPhotoCount. The result returns through
     * onImagesChosen, not an activity result.
     */
    public void openGallery() {
        Intent intent = new Intent(activity, BxChooseImageMainActivity.class);
        List<BxImageInfoBean> list = new ArrayList<>();

        if (!CommonUtils.isEmptyList(images) && images.size() >= 1) {
            for (int i = 0; i < images.size() - 1; i++) {
                list.add(images.get(i));
            }
        }

        intent.putExtra("images", (Serializable) list);
        ImageSelectConfig.setMaxSelectCount(maxPhotoCount);
        activity.startActivity(intent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onFeedbackCommitSuccess(BxFeedbackCommitSuccessEvent event) {
        activity.finish();
    }

    /**
     * Replaces the whole list with the chooser's result and re-appends the placeholder at the end;
     * an empty or null result leaves the current photos unchanged.
     */
    @Subscriber
    public void onImagesChosen(ImageChosenEvent event) {
        ArrayList<BxImageInfoBean> lst = event.getImages();
        if (!CommonUtils.isEmptyList(lst)) {
            images.removeAll(images);
            images.addAll(lst);
            images.add(addImageBean);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the shared BackStatusHelper flag while the permission flow runs and clears it on
     * success, denial, permanent denial or the never button; only success goes on to takePhoto.
     */
    public void requestCameraPermission(final FragmentActivity activity) {
        BackStatusHelper.isRequestPermission = true;
        RegularPermissionHelper.getInstance().requestCameraPermission(activity, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission = false;
                takePhoto();
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onNeverClick(View view) {
                BackStatusHelper.isRequestPermission = false;
            }
        });
    }

    /**
     * Same flag handling as requestCameraPermission, but it asks for album access and opens the
     * gallery on success.
     */
    public void requestStoragePermission(final FragmentActivity activity) {
        BackStatusHelper.isRequestPermission = true;
        RegularPermissionHelper.getInstance().requestAlbumPermission(activity, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission = false;
                openGallery();
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                BackStatusHelper.isRequestPermission = false;
            }

            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onNeverClick(View view) {
                BackStatusHelper.isRequestPermission = false;
            }
        });
    }


    /**
     * Copies the current reason and contact text into the shared bean and returns that same
     * object; the fields set by fillDeviceInfo are kept.
     */
    public final BxFeedBackBean buildFeedBack() {
        feedBackBean.setContent(editReason.getText().toString());
        feedBackBean.setPhoneNumber(editInfo.getText().toString());
        return feedBackBean;
    }

    /**
     * Called once from initView. It records the app version, model, manufacturer, screen size as
     * width x height (for example 1080x2340), the cached address, and a network type read from
     * MMKV, which is empty when the key is absent.
     */
    public final void fillDeviceInfo() {
        int widthPixels = TsDisplayUtils.getWidthPixels(activity);
        int heightPixel = TsDisplayUtils.getHeightPixels(activity);
        String versionName = TsAppInfoUtils.getVersionName();
        String deviceName = DeviceInfoUtils.getDeviceModel();
        String manufacturer = DeviceInfoUtils.getManufacturer();

        feedBackBean.setMachineVersion(versionName);
        feedBackBean.setMachineType(deviceName);
        feedBackBean.setResolvingPower(widthPixels + "x" + heightPixel);
        feedBackBean.setManufacture(manufacturer);
        feedBackBean.setPositionInfo(OsLbsCache.getAddress());
        String mmkvAlias = TsMmkvUtils.getInstance().getString("LOCATION_NETWORK_KEY", "");
        feedBackBean.setNetworkType(mmkvAlias);
    }


    /**
     * Gives the adapter the same images list and lays it out as one horizontal row.
     */
    public final void setupImageList() {
        adapter = new ImageAdapter(images);
        gv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        gv.setAdapter(adapter);
    }

    /**
     * Refuses once images holds 4 entries, meaning three photos plus the placeholder. Otherwise it
     * shares the new file through FileProvider under packageName + ".fileprovider", which must
     * match a provider the app declares, and starts the camera for REQUEST_CODE_CAMERA.
     */
    public void takePhoto() {
        if (images.size() == 4) {
            CommonUtils.toast(activity, "最多3张");
            return;
        }

        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imgFile = PhotoUtils.createImageFile();
        if (imgFile != null) {

            CommonUtils.log("file.getAbsolutePath():"
                    + imgFile.getAbsolutePath());
            // Remembered so that onActivityResult can add this file once the camera returns.
            photoPath = imgFile.getAbsolutePath();
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", imgFile));
            activity.startActivityForResult(takeIntent, REQUEST_CODE_CAMERA);
            // The flag stays set while the camera is open and is cleared in onActivityResult.
            BackStatusHelper.isRequestPermission = true;
        } else {
            CommonUtils.toast(activity, "找不到内存卡");
        }
    }

    /**
     * Proceeds only if four gates pass in order: not a fast double click, network available, not a
     * frequent click, and a reason of at least 5 characters. A failing gate returns, some of them
     * with a toast.
     */
    @OnClick({R.id.btn_submit})
    public void onClick(View v) {


        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.btn_submit) {
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                TsToastUtils.setToastStrShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                return;
            }
            if (ClickFrequencyUtils.isFrequentClick()) {
                return;
            }

            if (editReason.getText().length() < minReasonLength) {
                TsToastUtils.setToastStrShortCenter(activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix) + minReasonLength + activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
                return;
            }

            btnSubmit.setClickable(false);
            btnSubmit.setAlpha(0.4f);
            BxFeedBackBean feedbackBean = buildFeedBack();
            BxXtStatisticHelper.feedbackClick("提交", "反馈页面");
            Intent intent = new Intent(activity, BxFeedBackSubmitService.class);
            // The full list is sent, placeholder included. hasImage is false when the list holds
            // only the placeholder: [add] gives false, and [photo, add] gives true.
            intent.putExtra("photolist", images);
            intent.putExtra("hasImage", !(CommonUtils.isEmptyList(images) || images.size() == 1));
            intent.putExtra("bean", feedbackBean);
            try {
                activity.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the camera request code is handled, and it clears the flag set in takePhoto. With a
     * saved path and RESULT_OK, the new photo takes the placeholder's slot and the placeholder is
     * re-appended, so [a, add] becomes [a, photo, add]. A cancelled capture with a saved path
     * changes nothing, and an empty path shows a failure toast.
     */
    public void onActivityResult(int requestCode, int resultCode) {

        if (requestCode == REQUEST_CODE_CAMERA) {
            TsLog.i(TAG, "10086");
            BackStatusHelper.isRequestPermission = false;
            if (!CommonUtils.isEmpty(photoPath)) {
                if (resultCode == Activity.RESULT_OK) {
                    if (!CommonUtils.isEmptyList(images)) {
                        int imgSize = images.size();
                        BxImageInfoBean imgBean = new BxImageInfoBean();
                        imgBean.path = photoPath;
                        images.set(imgSize - 1, imgBean);
                        images.add(addImageBean);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                }
            } else {
                CommonUtils.toast(activity, "拍照失败");
            }

        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }

        /**
         * Views are looked up on every bind. The add button hides itself at position 3, which
         * means three photos are shown. Photos are centre-cropped with 8dp rounded corners. Both
         * click listeners are reset each time and capture this bind's position and role.
         */
        public void bindImage(String url, boolean isAddImageBtn, int position) {
            ImageView iv = itemView.findViewById(R.id.iv);
            ImageView ivDel = itemView.findViewById(R.id.iv_del);
            iv.setVisibility(VISIBLE);

            if (isAddImageBtn) {
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(activity).load(R.mipmap.bx_add_image).into(iv);
                ivDel.setVisibility(GONE);
                if (position >= maxPhotoCount) {
                    iv.setVisibility(GONE);
                }
            } else {
                ivDel.setVisibility(VISIBLE);
                RoundedCorners roundedCorners = new RoundedCorners(TsDisplayUtils.dip2px(activity, 8));
                RequestOptions options = new RequestOptions()
                        .transform(new CenterCrop(), roundedCorners);
                Glide.with(activity)
                        .load(url)
                        .apply(options)
                        .into(iv);
            }
            ivDel.setOnClickListener(v -> onRemoveClick(position, v));
            iv.setOnClickListener(v -> onAddClick(isAddImageBtn, v));
        }


        private void onRemoveClick(final int position, View v) {
            removeImage(position);
        }

        /**
         * Only the add button reacts. With more than maxPhotoCount entries, meaning three photos
         * plus the placeholder, it shows a limit toast instead of the picker dialog.
         */
        private void onAddClick(boolean isAddImageBtn, View v) {
            if (isAddImageBtn) {
                if (activity != null && !CommonUtils.isEmptyList(images)) {
                    if (images.size() > maxPhotoCount) {
                        CommonUtils.showToast(activity.getResources().getString(R.string.xt_feedback_max_photo_hint_prefix) + maxPhotoCount + activity.getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
                        return;
                    }
                }
                BottomPhotoDialog dialog = new BottomPhotoDialog(activity, photoPickerListener);
                dialog.show2();
            }
        }
    }

    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {


        /**
         * getItemCount counts this list, which setupImageList sets to the view's own images, while
         * onBindViewHolder reads the outer field; both are one list, and its last position is
         * always rendered as the add button.
         */
        public List<BxImageInfoBean> images = new ArrayList<>();

        public ImageAdapter(List<BxImageInfoBean> lst) {
            this.images = lst;
        }

        public List<BxImageInfoBean> getImages() {
            return images;
        }

        @Override
        @NonNull
        public ImageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            @SuppressLint("ViewHolder") View view = LayoutInflater.from(activity).inflate(R.layout.bx_image_fl, null);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull ImageViewHolder holder, int position) {
            if (position == (BxFeedBackView.this.images.size() - 1)) {
                holder.bindImage("", true, position);
            } else {
                holder.bindImage(BxFeedBackView.this.images.get(position).path, false, position);
            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}

/*
 * Pages through the selected images full screen and lets the user toggle each one in or out of the
 * shared selection in ImageSelectConfig. init may replace that selection with an "images" extra.
 * It copies the selection into images, leaving out placeholder entries whose path is PICADDPATH,
 * and starts the ViewPager at the "position" extra. The page listener and the choose button keep
 * the title counter, the choose badge and the send button count in step. Send either posts
 * ImageChosenEvent when justlook is set or sends the images, and a FinishEvent from any picker
 * screen closes it.
 */
package com.obnolor.shida.main.modules.image;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.feedback.adapter.BxPreviewImagePagerAdapter;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;

import app.util.ImageSelectConfig;
import app.util.CommonUtils;
import utils.ImageUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import event.FinishEvent;
import event.ImageChosenEvent;

/**
 * 预览图片
 */
public class BxPreviewImageActivity extends BxBaseImageActivity {
    /**
     * log的TAG 预览
     */
    public static final String TAG = "PreviewImageActivity";
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.tv_choose)
    public TextView tvChoose;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    /**
     * Separate copy of the selection taken in init. Toggling later changes the shared selection
     * but not this list, so deselected images stay pageable.
     */
    public ArrayList<BxImageInfoBean> images;
    /**
     * Records the state toggleBars last applied; starts false.
     */
    public boolean isToolbarHidden;
    /**
     * Index of the page last reported by onPageSelected; the choose button's label uses it plus
     * one.
     */
    public int currentPosition = 0;
    /**
     * Read from the justlook extra, false by default; decides what the send button does.
     */
    public boolean justLook;

    @Override
    public int getLayoutId() {
        return R.layout.bx_activity_preview_image;
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscriber
    public void onCloseEvent(FinishEvent event){
        finish();
    }

    /**
     * Both branches use the same background and white text. Only the label differs: plain for
     * zero, and with the count appended otherwise, so 2 selections gives 确定(2).
     */
    public void updateSendButton() {
        int num = ImageSelectConfig.selectedImages.size();
        if (num == 0) {
            btnSend.setBackgroundResource(R.drawable.bx_btn_bg_blue);
            btnSend.setTextColor(0xffffffff);
            btnSend.setText("确定");

        } else {
            btnSend.setBackgroundResource(R.drawable.bx_btn_bg_blue);
            btnSend.setTextColor(0xffffffff);
            btnSend.setText("确定(" + num + ")");
        }
    }


    @Override
    public void finish() {
        super.finish();
    }

    @OnClick({R.id.tv_choose, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // Skipped when CommonUtils reports images as empty, so a tap on an empty pager
                // changes nothing.
                if (!CommonUtils.isEmpty(images)) {
                    // Picks the image from the pager's live current item, then toggles its
                    // membership in the shared selection.
                    BxImageInfoBean image = images.get(vp.getCurrentItem());
                    if (ImageSelectConfig.isImageSelected(image)) {
                        ImageSelectConfig.removeImage(image);
                        tvChoose.setBackgroundResource(R.mipmap.bx_image_n);
                        tvChoose.setText("");
                    } else {
                        ImageSelectConfig.selectedImages.add(image);
                        // The label shows the page number, not the order of selection: selecting
                        // on the third page shows 3.
                        tvChoose.setText((currentPosition + 1) + "");
                        tvChoose.setBackgroundResource(R.mipmap.bx_image_s);
                    }
                    // Runs after either branch, so the send count always matches the shared
                    // selection size.
                    updateSendButton();
                }
                break;
            case R.id.btn_send:
                // In look mode the shared selection list itself is handed to subscribers of
                // ImageChosenEvent.
                if(justLook){
                    EventBus.getDefault().post(new ImageChosenEvent(ImageSelectConfig.selectedImages));
                }else{
                    ImageUtils.sendImages(this);
                }
                break;
        }
    }

    /**
     * Shows or hides the toolbar and bottom bar together and records the result in
     * isToolbarHidden.
     */
    public void toggleBars() {
        if (isToolbarHidden) {
            findViewById(R.id.tool_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom).setVisibility(View.VISIBLE);
            isToolbarHidden = false;
        } else {
            isToolbarHidden = true;
            findViewById(R.id.tool_bar).setVisibility(View.GONE);
            findViewById(R.id.bottom).setVisibility(View.GONE);
        }

    }

    @Override
    public void init() {
        try {
            // Views are bound first because the listener and label code below touch them.
            ButterKnife.bind(activity);
            EventBus.getDefault().register(this);
            justLook=this.getIntent().getBooleanExtra("justlook",false);
            ArrayList<BxImageInfoBean> history = (ArrayList<BxImageInfoBean>)this.getIntent().getSerializableExtra("images");
            // A non-null extra replaces the shared selection, so the caller's list becomes the one
            // that later toggles modify.
            if(history!=null){
                ImageSelectConfig.selectedImages = history;
            }
            images = new ArrayList<>();
            if(ImageSelectConfig.selectedImages!=null && !ImageSelectConfig.selectedImages.isEmpty()){
                for(BxImageInfoBean bean:ImageSelectConfig.selectedImages){
                    // The constant is compared first, so a bean with a null path is kept rather
                    // than throwing.
                    if(!"PICADDPATH".equals(bean.path)){
                        images.add(bean);
                    }
                }
            }

            // Each selected page updates currentPosition, the n/total title and the choose label.
            // On page index 1 of 5 the title reads 2/5, and a selected image shows 2.
            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                    tvTitle.setText((currentPosition + 1) + "/" + images.size());
                    BxImageInfoBean image=images.get(position);
                    if (ImageSelectConfig.isImageSelected(image)) {
                        tvChoose.setBackgroundResource(R.mipmap.bx_image_s);
                        tvChoose.setText((currentPosition + 1) + "");
                    } else {
                        tvChoose.setBackgroundResource(R.mipmap.bx_image_n);
                        tvChoose.setText("");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            final BxPreviewImagePagerAdapter adapter = new BxPreviewImagePagerAdapter(this, images);
            vp.setAdapter(adapter);
            updateSendButton();
            // Defaults to 0. The title is set from the extra directly, so position 2 with 5 images
            // gives 3/5.
            int position = getIntent().getIntExtra("position", 0);
            tvTitle.setText((position + 1) + "/" + images.size());
            vp.setCurrentItem(position);
            // With no images the choose button keeps its layout state; otherwise it reflects
            // whether the page the pager settled on is selected.
            if (!images.isEmpty()) {
                BxImageInfoBean first = images.get(vp.getCurrentItem());
                if (ImageSelectConfig.isImageSelected(first)) {
                    tvChoose.setBackgroundResource(R.mipmap.bx_image_s);
                    tvChoose.setText((vp.getCurrentItem() + 1) + "");
                } else {
                    tvChoose.setBackgroundResource(R.mipmap.bx_image_n);
                    tvChoose.setText("");
                }
            }
        } catch (Exception e) {
            TsLog.d(TAG, "PreviewImageActivity->init():" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing the register call in init.
        EventBus.getDefault().unregister(this);
    }
}

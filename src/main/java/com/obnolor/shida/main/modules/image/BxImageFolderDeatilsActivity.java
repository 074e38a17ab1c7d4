/*
 * Shows one folder's images as a grid, with a bottom bar that reflects the shared selection in
 * ImageSelectConfig. init binds views, shows the selection count, then reads the folder from the
 * "bean" extra, sorts its images and hands them to ImageGridAdapter. onResume refreshes the grid
 * and the count, so changes made on the preview screen show on return. Send and cancel post
 * FinishEvent, so every subscribed picker screen closes together.
 */
package com.obnolor.shida.main.modules.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.main.modules.feedback.bean.BxImageFolderBean;
import com.obnolor.shida.main.modules.feedback.bean.BxImageInfoBean;

import java.util.ArrayList;
import java.util.Collections;

import adapter.ImageGridAdapter;

import app.util.ImageSelectConfig;
import utils.TimeUtils;
import utils.ImageUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import event.FinishEvent;

/**
 * 图片文件夹详细信息页面
 */
public class BxImageFolderDeatilsActivity extends BxBaseImageActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.gv)
    public GridView gv;
    @BindView(R.id.btn_look)
    public TextView btnLook;

    @BindView(R.id.tv_origin)
    public TextView tvOrigin;
    @BindView(R.id.btn_send)
    public TextView btnSend;
    @BindView(R.id.tv_imagenums)
    public TextView tvImagenums;
    @BindView(R.id.fl_haschooseimage)
    public FrameLayout flHaschooseimage;
    @BindView(R.id.tv_dissend)
    public TextView tvDissend;
    /**
     * Stays null when no bean extra is given, and the adapter then receives null.
     */
    public ArrayList<BxImageInfoBean> images;
    public ImageGridAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.bx_activity_image_folder_deaitls_new;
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

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // Binds through the activity field, which the base onCreate sets before calling init.
        // Views must be bound before updateSendState touches them.
        ButterKnife.bind(activity);
        // 更新发送按钮状态
        updateSendState();

        BxImageFolderBean folder = (BxImageFolderBean) this.getIntent().getSerializableExtra("bean");
        if (folder != null) {
            tvTitle.setText(folder.getName());
            images = folder.getImages();
            if (images != null && !images.isEmpty()) {
                // Sorted in place using BxImageInfoBean's own ordering; the list is the one held
                // by the folder bean.
                Collections.sort(images);
            }
        }
        adapter = new ImageGridAdapter(this, images);
        gv.setAdapter(adapter);
    }


    /**
     * With zero selections the tv_dissend label shows and the count badge hides. Otherwise the
     * label hides and the badge shows the count, for example 3 for three selections.
     */
    public void updateSendState() {
//        用户已经选择的图片数量
        int num = ImageSelectConfig.selectedImages.size();
        if (num == 0) {
            tvDissend.setVisibility(View.VISIBLE);
            flHaschooseimage.setVisibility(View.GONE);

        } else {
            tvDissend.setVisibility(View.GONE);
            flHaschooseimage.setVisibility(View.VISIBLE);
            tvImagenums.setText(num + "");

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check skips both refreshes if init has not created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateSendState();
        }
    }

    @RequiresApi(api = 17)
    @OnClick({R.id.btn_look, R.id.btn_send, R.id.tv_origin, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_look:
                // Opened without extras, so the preview pages the current shared selection from
                // its first item, and justLook stays false there.
                startActivity(new Intent(this, BxPreviewImageActivity.class));
                break;
            case R.id.btn_send:
                // Sends the shared selection, then closes every picker screen through FinishEvent.
                ImageUtils.sendImages(this);

                EventBus.getDefault().post(new FinishEvent());
                finish();
                break;

            case R.id.tv_origin:
                // TimeUtils.isOrigin is a static flag read outside this screen. Each tap flips it
                // and restyles the label: color4a with bx_rd_n when turned off, colorPrimary with
                // bx_rd_s when turned on.
                if (TimeUtils.isOrigin) {
                    tvOrigin.setTextColor(activity.getResources().getColor(R.color.color4a));
                    tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.bx_rd_n, 0, 0, 0);
                    TimeUtils.isOrigin = false;
                } else {
                    tvOrigin.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                    tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.bx_rd_s, 0, 0, 0);
                    TimeUtils.isOrigin = true;
                }
                break;
            case R.id.btn_cancel:
                EventBus.getDefault().post(new FinishEvent());
                finish();
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing the register call in init.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a ranking image handed over as a Base64 string: it rounds the image's corners, puts it in
 * an ImageView, and wires share and close icons through ButterKnife. start stores the string in a
 * static field and launches the activity from the application context. initData reads the string
 * once and clears it, so each start call feeds one screen. If decoding fails or the view is
 * missing, a toast is shown and the activity finishes. Activity results and pause/resume events
 * are forwarded to ShareService.
 */
package com.obnolor.shida.tq.business.rank;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.comm.common_sdk.utils.ShareService;
import com.zalrilor.libary.utils.TsToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import share.BitmapUtils;

import bitmap.BitmapCodec;

public class BxRankingShareActivity extends BaseActivity {

    @BindView(R.id.iv_share_pic)
    public ImageView ivSharePic;

    @BindView(R.id.iv_qq)
    public ImageView qq;

    @BindView(R.id.iv_wei_xin)
    public ImageView wx;

    @BindView(R.id.iv_pyy)
    public ImageView pyy;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    /**
     * Static handoff from start to initData, used in place of an Intent extra; initData clears it.
     */
    public static String sharePath;
    /**
     * After initData succeeds, holds the rounded copy that is shown on screen.
     */
    public Bitmap shareBitmap;

    /**
     * share_img must be a Base64-encoded image, since initData decodes it with BitmapCodec.
     */
    public static void start(String share_img) {
        Intent intent = new Intent(BxMainApp.getContext(), BxRankingShareActivity.class);
        sharePath = share_img;
        /*** 使用Application的Context启动，必须加上这个 */
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BxMainApp.getContext().startActivity(intent);
    }
    /**
     * 权限请求码
     */
    public static final int PERMISSION_REQUEST_CODE = 0x01;
    /**
     * 所需的全部权限
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bx_activity_ranking_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Copies the static value and then nulls it before decoding, so the handoff is used up
        // even when decoding fails and a later open can't show a stale image.
        String encodedImage = sharePath;
        sharePath = null;
        shareBitmap = BitmapCodec.decodeBase64Bitmap(encodedImage);
        // A missing ivSharePic means the layout binding did not give the view; in either failure
        // case the screen is closed.
        if (shareBitmap == null || ivSharePic == null) {
            TsToastUtils.setToastStrShortCenter("请稍等...");
            finish();
        }else {
            // Converts a 14dp corner radius to pixels for the current density, for example 42px at
            // density 3.0.
            shareBitmap = BitmapUtils.roundCorners(shareBitmap, ArmsUtils.dip2px(this, 14));
            ivSharePic.setImageBitmap(shareBitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // onPermissionGranted runs only if the first two results, the two storage permissions
            // in PERMISSIONS order, are both granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //权限同意
                onPermissionGranted(requestCode);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Passes every activity result on to ShareService so it gets the results of share screens.
       ShareService.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_wei_xin, R.id.iv_qq, R.id.iv_pyy, R.id.iv_close})
    public void click(View v) {

    }


    /**
     * 权限同意后的回调
     */
    public final void onPermissionGranted(int requestCode) {

    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported to ShareService as a pair, so one call should not be
        // removed without the other.
        ShareService.INSTANCE.statisticPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        ShareService.INSTANCE.statisticResume(this);
    }
}

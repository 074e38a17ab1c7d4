/*
 * Base class for the image-picking screens, and onCreate sets up every screen the same way. It
 * inflates the layout from getLayoutId, locks portrait, stops the soft keyboard from resizing the
 * window, calls the subclass init, then makes the status bar transparent and wires an optional
 * toolbar with a tinted back arrow. A press outside the focused EditText hides the keyboard, and
 * the toolbar home item closes the screen. Subclasses can rely on the activity field and the
 * inflated views being ready when init runs.
 */
package com.obnolor.shida.main.modules.image;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.obnolor.shida.R;
import com.comm.common_sdk.base.activity.BaseBusinessActivity;
import com.comm.widget.statusBar.StatusBarUtil2;

import statusbar.StatusBarColorUtils;

import app.util.CommonUtils;

/**
 * 图片相关activity的基类
 */
public abstract class BxBaseImageActivity extends BaseBusinessActivity implements ActivityCompat.OnRequestPermissionsResultCallback{
    public BroadcastReceiver receiver;

    /**
     * Layout resource passed to setContentView in onCreate; subclasses look up their views from it
     * inside init.
     */
    public abstract int getLayoutId();

    /**
     * Called from onCreate after the content view and the activity field are set, but before the
     * toolbar is configured, so init should not rely on the support action bar.
     */
    public abstract void init();

    @Override
    public void setStatusBar() {
        // The image subclasses shown override this with an empty body.
        StatusBarColorUtils.setStatusBarColor(this,getResources().getColor(R.color.colorPrimary),0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down is checked. The check runs before dispatch, so the keyboard hides even
        // when a child view consumes the press.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Events other than down skip super.dispatchTouchEvent and go to the window directly,
        // falling back to onTouchEvent when no view consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle. Bounds are exclusive, so an edge counts as outside. Example: an EditText at
     * (0,100) sized 300x50 spans x 0..300 and y 100..150, so a touch at (150,200) gives true and
     * one at (150,120) gives false.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // No focus, or focus on any other kind of view, never hides the keyboard.
        return false;
    }

    /**
     * Set to this in onCreate; subclasses pass it to ButterKnife.bind and use it to read
     * resources.
     */
    public Activity activity;
    @Override
    @RequiresApi(api = 3)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity=this;
        // ADJUST_NOTHING keeps the layout from resizing or panning when the keyboard opens, and
        // STATE_UNCHANGED leaves the keyboard's visibility as it was.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        CommonUtils.log("---activity:"+this.getClass().getSimpleName());
        // Runs after setContentView and the activity assignment, which subclass view binding
        // depends on.
        init();
        StatusBarUtil2.setStatusBarTrans(this);
        //设置toolBar
        Toolbar toolBar = findViewById(R.id.tool_bar);
        // Layouts without a tool_bar view skip toolbar setup entirely.
        if (toolBar != null) {
            // An empty title keeps the action bar from showing the activity label; subclasses show
            // titles in their own views.
            toolBar.setTitle("");
            setSupportActionBar(toolBar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable drawable = CommonUtils.getTintedDrawable(getApplicationContext(), R.mipmap.bx_returnback, getApplicationContext().getResources().getColor(R.color.returncolor));
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow reports android.R.id.home. The screen finishes, and the item still
        // passes to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

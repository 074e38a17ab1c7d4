/*
 * Inflates a fixed layout into this RelativeLayout and exposes its title, text, icon and
 * weather-animation frame through setters that set visibility and content together. The
 * constructor binds the fields by id through ButterKnife and BxVoiceTodayVoiceView_ViewBinding, so
 * every setter relies on that binding. Overloads of setLeft1, setLeft2, setRight1 and setRight21
 * also take a bottom margin or a text size in dp, and the shorter forms leave that property as it
 * was. initSkyconAnim builds a SkyconManager and hosts its view in skyconFlyt. enter and exit
 * slide the inner root in and out.
 */
package com.obnolor.shida.tq.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.jalriria.lanlafen.manager.SkyconManager;
import com.zalrilor.libary.utils.TsDisplayUtils;

public class BxVoiceTodayVoiceView extends RelativeLayout {
    /**
     * Public so the binding class can assign it. It is set once in the constructor.
     */
    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    @BindView(R.id.video_today_voice_title)
    public TextView title;

    @BindView(R.id.video_today_voice_left1)
    public TextView left1;

    @BindView(R.id.video_today_voice_left2)
    public TextView left2;


    @BindView(R.id.video_today_voice_right1)
    public TextView right1;

    @BindView(R.id.video_today_voice_right12)
    public TextView right12;

    @BindView(R.id.video_today_voice_rlyt2)
    public View rlyt2;


    @BindView(R.id.video_today_voice_right21)
    public TextView right21;

    @BindView(R.id.video_today_voice_right22)
    public TextView right22;

    @BindView(R.id.video_today_voice_right23)
    public TextView right23;

    @BindView(R.id.video_today_voice_skyconFlyt)
    public FrameLayout skyconFlyt;

    @BindView(R.id.video_today_voice_icon)
    public ImageView icon;

    public BxVoiceTodayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot true adds the layout as children and returns this view, so view and this
        // are the same object in the bind call.
        View view=LayoutInflater.from(context).inflate(R.layout.bx_view_voice_today_voice,this,true);
        ButterKnife.bind(view,this);
    }

    public void enter(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bx_slide_left_to_right_in);
        // Replaces the resource's own duration, and fill-after keeps the last frame applied after
        // the animation ends.
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        rootView.startAnimation(animation);
    }

    public void exit(Context context) {
        // At 300 ms this is shorter than enter. Fill-after leaves the root as the exit ends until
        // a new animation starts on it.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bx_slide_left_to_right_out);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        rootView.startAnimation(animation);
    }

    /**
     * 初始化天气动画
     * @param visiableState visiableState
     * @param context Context
     * @param skycon  skycon
     * @param isDaytime isDaytime
     */
    public void initSkyconAnim(int visiableState,Context context, String skycon, boolean isDaytime) {
        // Visibility is applied even when the context is not an Activity. In that case the frame's
        // existing children are left in place.
        skyconFlyt.setVisibility(visiableState);
        if (context instanceof Activity) {
            SkyconManager skyconManager = new SkyconManager((Activity) context);
            // Clearing first keeps repeated calls from stacking several animation views in the
            // frame.
            skyconFlyt.removeAllViews();
            skyconFlyt.addView(skyconManager.getView());
            // The manager is paused and set to progress 24 before startAnimation receives the
            // skycon string and day flag. The manager is not kept in a field, so only its view
            // stays reachable from here.
            skyconManager.setPaused(true);
            skyconManager.setAnimationProgress(24);
            skyconManager.startAnimation(skycon, isDaytime);
        }
    }

    public void setIcon(int visiableState,int iconRes){
        icon.setVisibility(visiableState);
        icon.setImageResource(iconRes);
    }

    public void setLeft1(int visiableState,String left1){
        this.left1.setVisibility(visiableState);
        this.left1.setText(left1);
    }
    public void setLeft2(int visiableState,String left2){
        this.left2.setVisibility(visiableState);
        this.left2.setText(left2);
    }
    public void setRight1(int visiableState,String right1,float right1Size){
        this.right1.setVisibility(visiableState);
        this.right1.setText(right1);
        // right1Size is read as dp, so a value of 16 gives 16 dp text scaled by screen density but
        // not by the user's font scale.
        this.right1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,right1Size);
    }
    public void setRight12(int visiableState,String right12){
        this.right12.setVisibility(visiableState);
        this.right12.setText(right12);
    }
    public void setRight21(int visiableState,String right21,float right21Size){
        this.right21.setVisibility(visiableState);
        this.right21.setText(right21);
        this.right21.setTextSize(TypedValue.COMPLEX_UNIT_DIP,right21Size);
    }
    public void setRight22(int visiableState,String right22){
        this.right22.setVisibility(visiableState);
        this.right22.setText(right22);
    }
    public void setRight23(int visiableState,String right23){
        this.right23.setVisibility(visiableState);
        this.right23.setText(right23);
    }
    public void setRlyt2(int visiableState){
        this.rlyt2.setVisibility(visiableState);
    }
    public void setTitle(int visiableState,String title){
        this.title.setVisibility(visiableState);
        this.title.setText(title);
    }

    public void setLeft1(int visiableState,String left1,float marginBottom){
        this.left1.setVisibility(visiableState);
        this.left1.setText(left1);
        // The cast throws ClassCastException if the parent gives left1 layout params without
        // margins.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) this.left1.getLayoutParams();
        // marginBottom is in dp and converted to pixels. Setting the params back requests a new
        // layout so the margin takes effect.
        layoutParams.bottomMargin = TsDisplayUtils.dp2px(getContext(),marginBottom);
        this.left1.setLayoutParams(layoutParams);
    }

    public void setLeft2(int visiableState,String left2,float marginBottom){
        this.left2.setVisibility(visiableState);
        this.left2.setText(left2);
        // Same margin handling as the three-argument setLeft1, applied to left2.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) this.left2.getLayoutParams();
        layoutParams.bottomMargin = TsDisplayUtils.dp2px(getContext(),marginBottom);
        this.left2.setLayoutParams(layoutParams);
    }

    /**
     * Leaves the text size from the layout or from an earlier three-argument call unchanged.
     */
    public void setRight1(int visiableState,String right1){
        this.right1.setVisibility(visiableState);
        this.right1.setText(right1);
    }

    /**
     * Like the two-argument setRight1, this keeps whatever text size right21 already has.
     */
    public void setRight21(int visiableState,String right21){
        this.right21.setVisibility(visiableState);
        this.right21.setText(right21);
    }

}

/*
 * Inflates a fixed layout into this RelativeLayout and exposes its text, icon and frame children
 * through setters that set visibility and content in one call. The constructor binds the public
 * fields by id through ButterKnife, which uses BxVoice45DayVoiceView_ViewBinding, so every setter
 * depends on that binding having run. enter and exit slide the inner root view in and out, using
 * resource animations whose durations are overridden here.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class BxVoice45DayVoiceView extends RelativeLayout {
    /**
     * The fields are public so the binding class can assign them, and each one is filled once in
     * the constructor.
     */
    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    @BindView(R.id.video_45day_voice_rlyt1)
    public View rlyt1;

    @BindView(R.id.video_45day_voice_left1)
    public TextView left1;

    @BindView(R.id.video_45day_voice_left2)
    public TextView left2;

    @BindView(R.id.video_45day_voice_left3)
    public TextView left3;


    @BindView(R.id.video_45day_voice_right1)
    public TextView right1;

    @BindView(R.id.video_45day_voice_right2)
    public TextView right2;

    @BindView(R.id.video_45day_voice_right3)
    public TextView right3;

    @BindView(R.id.video_45day_voice_skyconFlyt)
    public FrameLayout skyconFlyt;

    @BindView(R.id.video_45day_voice_icon)
    public ImageView icon;


    public BxVoice45DayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the layout's views become children of this view and inflate
        // returns this view itself, so the bind call below binds the view to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bx_view_voice_45day_voice, this, true);
        ButterKnife.bind(view, this);
    }

    public void enter(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bx_slide_left_to_right_in);
        // The duration set here replaces any duration in the animation resource. Fill-after keeps
        // the final frame applied once the animation ends.
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        rootView.startAnimation(animation);
    }

    public void exit(Context context) {
        // At 300 ms this is shorter than enter. Because fill-after holds the last frame, the root
        // stays as the exit ends until another animation starts on it.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bx_slide_left_to_right_out);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        rootView.startAnimation(animation);
    }

    /**
     * The frame is handed to callers to fill, since nothing in this class adds views to it.
     */
    public FrameLayout getSkyconFlyt() {
        return skyconFlyt;
    }


    /**
     * visibility takes a View constant such as View.VISIBLE or View.GONE. The image is still set
     * when the view is hidden.
     */
    public void setIcon(int visibility,int iconRes) {
        icon.setVisibility(visibility);
        icon.setImageResource(iconRes);
    }

    public void setLeft1(int visibility,String left1) {
        this.left1.setVisibility(visibility);
         this.left1.setText(left1);
    }

    public void setLeft2(int visibility,String left2) {
        this.left2.setVisibility(visibility);
        this.left2.setText(left2);
    }

    public void setLeft3(int visibility,String left3) {
        this.left3.setVisibility(visibility);
        this.left3.setText(left3);
    }


    public void setRight1(int visibility,String right1) {
        this.right1.setVisibility(visibility);
        this.right1.setText(right1);
    }

    public void setRight2(int visibility,String right2) {
        this.right2.setVisibility(visibility);
        this.right2.setText(right2);
    }

    public void setRight3(int visibility,String right3) {
        this.right3.setVisibility(visibility);
        this.right3.setText(right3);
    }

    /**
     * Changes only the visibility of the rlyt1 view and leaves its content as it was.
     */
    public void setRlyt1(int visibility) {
        this.rlyt1.setVisibility(visibility);
    }
}

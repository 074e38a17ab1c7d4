/*
 * FrameLayout that shows a full-size loading animation as soon as it is built. Each constructor
 * inflates the loading layout and starts a looping Lottie animation, loading.json, whose images
 * come from the loading assets folder. stopLoadingView pauses the animation and hides the view,
 * and startLoadingAnimation shows and restarts it. The same LottieHelper is kept between stops and
 * restarts.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.obnolor.shida.R;
import com.comm.widget.helper.LottieHelper;
import com.zalrilor.libary.utils.log.TsLog;

public class BxDetails16LoadingView extends FrameLayout {

    private final LottieAnimationView mLottieView= null;
    private Context mContext;
    private LottieHelper mLottieHelper = null;

    public BxDetails16LoadingView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        // Inflated without a root, then added with MATCH_PARENT params so the layout fills this
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.bx_details15_loading_layout, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startLoadingAnimation();
    }


    /**
     * Also makes the view visible, so calling it after stopLoadingView brings the loader back.
     */
    public void startLoadingAnimation() {
        setVisibility(VISIBLE);
        LottieAnimationView mLottieView = findViewById(R.id.view_lottie);
        // The helper is created once, around the first found Lottie view, and reused on later
        // starts.
        if (mLottieHelper == null) mLottieHelper = new LottieHelper(mLottieView);
        mLottieView.setImageAssetsFolder("loading");
        // INFINITE makes the animation repeat until it is paused.
        mLottieView.setRepeatCount(LottieDrawable.INFINITE);
        mLottieHelper.start(getContext(), null, "loading.json");
    }

    public void stopLoadingView() {
        TsLog.w("dkk", "loading.json 停止播放...");
        // Pauses through the helper before hiding; if the animation never started, there is no
        // helper and the view is simply hidden.
        if (mLottieHelper != null) mLottieHelper.pauseAnimation();
        setVisibility(GONE);
    }

    public BxDetails16LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BxDetails16LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}

/*
 * Animates a view's layout width from zero up to its current width over 400 ms.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AnimUtils2 {

    public static final int ANIM_DURATION = 400;

    public static void animateWidth(final View view) {
        if (view == null) return;
        // Measured width, so the view must already be laid out; before layout this is 0 and the
        // animation changes nothing.
        int currentHeight = view.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(0, currentHeight);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                // Null params leave the animator running without effect.
                if (layoutParams != null) {
                    layoutParams.width = height;
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        animator.start();
    }
}

/*
 * Supplies a single animator that raises a view's alpha from a chosen start to fully opaque,
 * starting from transparent by default.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fade in animation
 */
public class FadeAnimation implements AnimationCreator {

    public static final float DEFAULT_START_ALPHA = 0;

    public final float startAlpha;

    public FadeAnimation() {
        this(DEFAULT_START_ALPHA);
    }

    public FadeAnimation(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // For example, new FadeAnimation(0.3f) animates alpha from 0.3 to 1. No duration is set
        // here.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1),
        };
    }

}

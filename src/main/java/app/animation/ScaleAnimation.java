/*
 * Supplies two animators that grow a view's horizontal and vertical scale together from a chosen
 * start to full size, half size by default.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Scale animation
 */
public class ScaleAnimation implements AnimationCreator {

    public static final float DEFAULT_START_SCALE = 0.5f;

    public final float startScale;

    public ScaleAnimation() {
        this(DEFAULT_START_SCALE);
    }

    public ScaleAnimation(float startScale) {
        this.startScale = startScale;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // scaleX and scaleY share startScale, so the view keeps its proportions; for example, 0.5f
        // runs both axes from 0.5 to 1.
        return new ObjectAnimator[]{
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1)
        };
    }

}

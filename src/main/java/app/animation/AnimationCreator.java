package app.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Makes the animators that bring a view in (fade, scale, ...).
 */
public interface AnimationCreator {

    Animator[] createAnimators(View view);
}

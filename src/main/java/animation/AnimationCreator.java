/*
 * Builder for a popup animation. asAnimation starts a new builder and withSlide stores the slide
 * part. toShow and toDismiss both build a fresh set from the stored parts, so dismiss plays the
 * same slide as show unless the slide is replaced between the calls.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

/**
 * Builds the show and dismiss animations of a popup from its parts (a slide so far).
 */
public class AnimationCreator {
    private static final long DURATION = 300;

    private SlideAnimationBuilder slide;

    public static AnimationCreator asAnimation() {
        return new AnimationCreator();
    }

    public AnimationCreator withSlide(SlideAnimationBuilder slide) {
        this.slide = slide;
        return this;
    }

    public Animation toShow() {
        return build();
    }

    public Animation toDismiss() {
        return build();
    }

    private Animation build() {
        // With true the set's DecelerateInterpolator is shared by its children, and the set's
        // duration applies to them too.
        AnimationSet set = new AnimationSet(true);
        // With no slide the set is empty and moves nothing.
        if (slide != null) {
            set.addAnimation(slide.build());
        }
        set.setDuration(DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        // Keeps the view at the slide's end offset after the animation finishes.
        set.setFillAfter(true);
        return set;
    }
}

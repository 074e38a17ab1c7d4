/*
 * Both offsets default to 0 when unset. build makes a TranslateAnimation with x fixed at 0, and
 * because build is package-private only code in this package can call it.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A vertical slide from one offset to another, in pixels.
 */
public class SlideAnimationBuilder {
    private int fromY;
    private int toY;

    public SlideAnimationBuilder fromY(int fromY) {
        this.fromY = fromY;
        return this;
    }

    public SlideAnimationBuilder toY(int toY) {
        this.toY = toY;
        return this;
    }

    Animation build() {
        return new TranslateAnimation(0, 0, fromY, toY);
    }
}

/*
 * Stores point keyframes in its own field rather than through AnimatableValueBase, and picks one
 * of two point animation classes when an animation is requested.
 */
package animatable;

import android.graphics.PointF;

import animation.KeyframeAnimation;
import animation.PointKeyframeAnimation;
import animation.StaticPointAnimation;
import java.util.Collections;
import java.util.List;
import value.Keyframe;

/**
 * Animatable value for the position of an object.
 */
public class PathAnimatableValue implements PointAnimatableValue<PointF, PointF> {
  public final List<Keyframe<PointF>> keyframes;

  public PathAnimatableValue() {
    // The default is an unmodifiable one-element list holding a keyframe at (0, 0), so get(0)
    // below has an element.
    keyframes = Collections.singletonList(new Keyframe<>(new PointF(0, 0)));
  }

  public PathAnimatableValue(List<Keyframe<PointF>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return keyframes;
  }

  @Override
  public boolean isStatic() {
    // True only for exactly one keyframe that is itself static; two static keyframes give false.
    return keyframes.size() == 1 && keyframes.get(0).isStatic();
  }

  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation() {
    // Only the first keyframe is inspected: static leads to PointKeyframeAnimation, anything else
    // to StaticPointAnimation. An empty list given to the list constructor makes get(0) throw
    // IndexOutOfBoundsException.
    if (keyframes.get(0).isStatic()) {
      return new PointKeyframeAnimation(keyframes);
    } else {
      return new StaticPointAnimation(keyframes);
    }
  }


}

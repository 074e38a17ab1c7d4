/*
 * Wraps a list of Float keyframes, or the default from the no-argument constructor, and turns it
 * into a FloatKeyframeAnimation on demand.
 */
package animatable;

import animation.FloatKeyframeAnimation;
import animation.KeyframeAnimation;
import java.util.List;
import value.Keyframe;

/**
 * Animatable value for floats.
 * Default value is 0.
 */
public class FloatAnimatableValue extends AnimatableValueBase<Float, Float> {

  public FloatAnimatableValue() {
    super(0f);
  }

  public FloatAnimatableValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a fresh animation object over the keyframes field inherited from
   * AnimatableValueBase.
   */
  @Override public KeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}

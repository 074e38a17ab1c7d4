/*
 * Wraps a list of Integer keyframes, or the 100 default from the no-argument constructor, and
 * turns it into an IntegerKeyframeAnimation on demand.
 */
package animatable;

import animation.IntegerKeyframeAnimation;
import animation.KeyframeAnimation;
import java.util.List;
import value.Keyframe;

/**
 * Animatable value for integers.
 * Default value is 100.
 */
public class IntegerAnimatableValue extends AnimatableValueBase<Integer, Integer> {

  public IntegerAnimatableValue() {
    super(100);
  }

  public IntegerAnimatableValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a fresh animation object over the keyframes list inherited from
   * AnimatableValueBase.
   */
  @Override public KeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}

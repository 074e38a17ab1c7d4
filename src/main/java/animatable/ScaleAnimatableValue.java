/*
 * Wraps Vector2 scale keyframes, or a single value, and produces a ScaleKeyframeAnimation from
 * them.
 */
package animatable;

import animation.KeyframeAnimation;
import animation.ScaleKeyframeAnimation;
import java.util.List;
import value.Keyframe;
import value.Vector2;

/**
 * Animatable value for scale vectors.
 * Default value is [1, 1]
 */
public class ScaleAnimatableValue extends AnimatableValueBase<Vector2, Vector2> {
  public ScaleAnimatableValue() {
    this(new Vector2(1f, 1f));
  }

  /**
   * Lets callers supply a fixed value other than [1, 1], which the base class receives in place of
   * keyframes.
   */
  public ScaleAnimatableValue(Vector2 defaultValue) {
    super(defaultValue);
  }

  public ScaleAnimatableValue(List<Keyframe<Vector2>> keyframes) {
    super(keyframes);
  }

  /**
   * Builds a new ScaleKeyframeAnimation over the inherited keyframes on each call.
   */
  @Override public KeyframeAnimation<Vector2, Vector2> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}

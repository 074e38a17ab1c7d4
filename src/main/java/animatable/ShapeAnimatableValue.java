/*
 * Wraps ShapeDataValue keyframes and produces a ShapeKeyframeAnimation; unlike the other value
 * classes here it has no no-argument default.
 */
package animatable;

import animation.ShapeKeyframeAnimation;
import model.ShapeDataValue;
import java.util.List;
import value.Keyframe;

/**
 * Animatable value for shapes.
 */
public class ShapeAnimatableValue extends AnimatableValueBase<ShapeDataValue, ShapeDataValue> {

  public ShapeAnimatableValue(List<Keyframe<ShapeDataValue>> keyframes) {
    super(keyframes);
  }

  /**
   * The narrower return type lets callers use ShapeKeyframeAnimation methods without a cast.
   */
  @Override public ShapeKeyframeAnimation createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}

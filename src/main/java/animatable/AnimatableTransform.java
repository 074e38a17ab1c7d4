/*
 * Holds the optional animatable parts of a layer transform (anchor point, position, scale,
 * rotation, opacity, start and end opacity, skew and skew angle) as public final fields with
 * matching getters. Any of them may be null, and the no-argument constructor leaves every one
 * null. The object yields no drawable content of its own. createAnimation wraps it in a
 * TransformAnimation, which receives this instance and so can read the values from it.
 */
package animatable;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import app.animation.shape.Content;
import app.animation.shape.ContentModel;
import com.airbnb.lottie.LottieDrawable;

import animation.TransformAnimation;
import host.AnimationHost;
import shape.KeyPathElement;

public class AnimatableTransform implements ContentModel, KeyPathElement {

  @Nullable public final PathAnimatableValue anchorPoint;
  @Nullable public final PointAnimatableValue<PointF, PointF> position;
  @Nullable public final ScaleAnimatableValue scale;
  @Nullable public final FloatAnimatableValue rotation;

  @Nullable public final IntegerAnimatableValue opacity;
  @Nullable public final FloatAnimatableValue startOpacity;
  @Nullable public final FloatAnimatableValue endOpacity;

  @Nullable public final FloatAnimatableValue skew;
  @Nullable public final FloatAnimatableValue skewAngle;

  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Parameter order differs from field order: skew and skewAngle come before startOpacity and
   * endOpacity, so positional callers must follow this signature, not the field list.
   */
  public AnimatableTransform(
		  @Nullable PathAnimatableValue anchorPoint,
		  @Nullable PointAnimatableValue<PointF, PointF> position,
		  @Nullable ScaleAnimatableValue scale,
		  @Nullable FloatAnimatableValue rotation,
		  @Nullable IntegerAnimatableValue opacity,
		  @Nullable FloatAnimatableValue skew,
		  @Nullable FloatAnimatableValue skewAngle,
		  @Nullable FloatAnimatableValue startOpacity,
		  @Nullable FloatAnimatableValue endOpacity) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }

  /**
   * Always returns null whatever the arguments, so this model contributes no Content object of its
   * own.
   */
  @Override @Nullable public Content toContent(LottieDrawable drawable, AnimationHost animationHost) {
	  return null;
  }

  /**
   * Builds a new TransformAnimation on each call and passes this object in. None of the values are
   * checked for null here.
   */
  public TransformAnimation createAnimation() {
    return new TransformAnimation(this);
  }

	@Nullable public PathAnimatableValue getAnchorPoint() {
	  return anchorPoint;
  }

	@Nullable public FloatAnimatableValue getSkewAngle() {
	  return skewAngle;
  }

	@Nullable public IntegerAnimatableValue getOpacity() {
	  return opacity;
  }

	@Nullable public PointAnimatableValue<PointF, PointF> getPosition() {
	  return position;
  }

	@Nullable public FloatAnimatableValue getRotation() {
	  return rotation;
  }

	@Nullable public ScaleAnimatableValue getScale() {
	  return scale;
  }

	@Nullable public FloatAnimatableValue getStartOpacity() {
	  return startOpacity;
  }

	@Nullable public FloatAnimatableValue getEndOpacity() {
	  return endOpacity;
  }

	@Nullable public FloatAnimatableValue getSkew() {
	  return skew;
  }

}

/*
 * Immutable stroke description: an animated colour, opacity and width, an optional dash offset, a
 * dash list, cap and join styles, a miter limit and a hidden flag. createContent builds a
 * StrokeContent from this object. The nested enums translate the cap and join styles into android
 * Paint constants for drawing.
 */
package shape;

import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

import app.animation.shape.Content;
import app.animation.shape.StrokeContent;
import animatable.ColorAnimatableValue;
import animatable.FloatAnimatableValue;
import animatable.IntegerAnimatableValue;
import layer.AnimationHost;

/**
 * Models a shape stroke.
 */
public class ShapeStroke implements KeyPathElement {
  public final String name;
  /**
   * Only this field is marked nullable, so a stroke may have no dash offset, while the other
   * animated values are expected to be present.
   */
  @Nullable public final FloatAnimatableValue offset;
  /**
   * Stored as given, not copied; getDashes returns the same list object.
   */
  public final List<FloatAnimatableValue> dashes;
  public final ColorAnimatableValue color;
  public final IntegerAnimatableValue opacity;
  public final FloatAnimatableValue width;
  public final LineCap capType;
  public final LineJoin joinType;
  /**
   * A plain float rather than an animated value, so the miter limit stays fixed across the
   * animation.
   */
  public final float miterLimit;
  public final boolean hidden;

  public ShapeStroke(String name, @Nullable FloatAnimatableValue offset,
      List<FloatAnimatableValue> dashes, ColorAnimatableValue color,
      IntegerAnimatableValue opacity, FloatAnimatableValue width,
      LineCap capType, LineJoin joinType, float miterLimit, boolean hidden) {
    this.name = name;
    this.offset = offset;
    this.dashes = dashes;
    this.color = color;
    this.opacity = opacity;
    this.width = width;
    this.capType = capType;
    this.joinType = joinType;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  @Nullable
  public FloatAnimatableValue getOffset() {
    return offset;
  }

  public List<FloatAnimatableValue> getDashes() {
    return dashes;
  }

  public ColorAnimatableValue getColor() {
    return color;
  }

  public LineCap getCapType() {
    return capType;
  }

  public LineJoin getJoinType() {
    return joinType;
  }

  public String getName() {
    return name;
  }

  public IntegerAnimatableValue getOpacity() {
    return opacity;
  }

  public FloatAnimatableValue getWidth() {
    return width;
  }

  public float getMiterLimit() {
    return miterLimit;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * UNKNOWN and any other value both fall through to SQUARE, so an unrecognised cap draws square
   * ends instead of failing.
   */
  public enum LineCap {
    BUTT,
    ROUND,
    UNKNOWN;

    public Paint.Cap toPaintCap() {
      switch (this) {
        case BUTT:
          return Paint.Cap.BUTT;
        case ROUND:
          return Paint.Cap.ROUND;
        case UNKNOWN:
        default:
          return Paint.Cap.SQUARE;
      }
    }
  }

  public enum LineJoin {
    MITER,
    ROUND,
    BEVEL;

    /**
     * Each of the three constants has its own case, so with the current constants the default
     * branch is not reached.
     */
    public Paint.Join toPaintJoin() {
      switch (this) {
        case BEVEL:
          return Paint.Join.BEVEL;
        case MITER:
          return Paint.Join.MITER;
        case ROUND:
          return Paint.Join.ROUND;
        default:
          return null;
      }
    }
  }

  @Override public Content createContent(LottieDrawable drawable, AnimationHost layer) {
    return new StrokeContent(drawable, layer, this);
  }
}

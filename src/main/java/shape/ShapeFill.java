/*
 * Immutable description of a shape fill: the fill rule, an optional animated colour and opacity,
 * and enabled and hidden flags. createContent turns it into a FillContent for the given drawable
 * and layer. It passes itself in, so the content reads these values from this object.
 */
package shape;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import app.animation.shape.Content;
import app.animation.shape.FillContent;
import animatable.ColorAnimatableValue;
import animatable.IntegerAnimatableValue;
import layer.AnimationHost;

public class ShapeFill implements KeyPathElement {
  public final Path.FillType fillType;
  public final String name;
  /**
   * Nullable, as is opacity, so any code reading either must handle a missing animated value.
   */
  @Nullable public final ColorAnimatableValue color;
  @Nullable public final IntegerAnimatableValue opacity;
  /**
   * No getter exists for this flag, so callers read the public field directly.
   */
  public final boolean fillEnabled;
  public final boolean hidden;

  public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType,
      @Nullable ColorAnimatableValue color,
      @Nullable IntegerAnimatableValue opacity, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  @Nullable
  public ColorAnimatableValue getColor() {
    return color;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public String getName() {
    return name;
  }

  @Nullable
  public IntegerAnimatableValue getOpacity() {
    return opacity;
  }

  @Override public Content createContent(LottieDrawable drawable, AnimationHost layer) {
    return new FillContent(drawable, layer, this);
  }

  @Override public String toString() {
    return "ShapeFill{" +
        "color=, fillEnabled=" +
        fillEnabled +
        '}';
  }

  public boolean isHidden() {
    return hidden;
  }
}

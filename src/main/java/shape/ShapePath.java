/*
 * Named and indexed animated path outline with a hidden flag. createContent wraps it in a
 * PathContent for the given drawable and layer.
 */
package shape;

import com.airbnb.lottie.LottieDrawable;

import app.animation.shape.Content;
import app.animation.shape.PathContent;
import animatable.ShapeAnimatableValue;
import layer.AnimationHost;

/**
 * Models a shape path.
 */
public class ShapePath implements KeyPathElement {
  public final String name;
  /**
   * Read here only by toString, where it appears next to the name.
   */
  public final int index;
  public final ShapeAnimatableValue shape;
  public final boolean hidden;

  public ShapePath(String name, int index, ShapeAnimatableValue shape, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shape = shape;
    this.hidden = hidden;
  }

  public String getName() {
    return name;
  }

  public ShapeAnimatableValue getShape() {
    return shape;
  }

  @Override public Content createContent(LottieDrawable drawable, AnimationHost layer) {
    return new PathContent(drawable, layer, this);
  }

  @Override public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }

  public boolean isHidden() {
    return hidden;
  }
}

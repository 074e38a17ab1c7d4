/*
 * Named group of child key-path elements with a hidden flag. createContent builds a GroupContent
 * from the group, which receives this object and through it the list of children.
 */
package shape;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

import app.animation.shape.Content;
import app.animation.shape.GroupContent;
import layer.AnimationHost;

/**
 * Models a shape group.
 */
public class ShapeGroup implements KeyPathElement {
  public final String name;
  /**
   * Stored as given, not copied, so changes the caller later makes to the list show through
   * getShapes.
   */
  public final List<KeyPathElement> shapes;
  public final boolean hidden;

  public ShapeGroup(String name, List<KeyPathElement> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  public List<KeyPathElement> getShapes() {
    return shapes;
  }

  @Override public Content createContent(LottieDrawable drawable, AnimationHost animationHost) {
    return new GroupContent(drawable, animationHost, this);
  }

  public String getName() {
    return name;
  }

  /**
   * Prints each child through its own toString, so nested groups print recursively.
   */
  @Override public String toString() {
    return "ShapeGroup{" +
        "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) +
        '}';
  }

  public boolean isHidden() {
    return hidden;
  }
}

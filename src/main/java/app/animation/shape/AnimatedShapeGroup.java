/*
 * Builds shape, opacity and rotation keyframe animations from a ShapeGroupModel and registers each
 * with the AnimationHost, which drives them. The group listens to all three and relays every value
 * change to its own listeners. One subscriber therefore hears about any of the three changing.
 * Name, hidden flag and type are copied once from the model and stay fixed.
 */
package app.animation.shape;

import app.animation.keyframe.KeyframeAnimation;
import app.animation.keyframe.KeyframeAnimation.AnimationListener;
import app.animation.layer.AnimationHost;
import shape.ShapeGroupModel;
import shape.ShapeGroupModel.ShapeGroupType;

import java.util.ArrayList;
import java.util.List;

public class AnimatedShapeGroup implements Content, AnimationListener {
    public final KeyframeAnimation<?, Float> opacityAnimation;
    public final boolean hidden;
    public final String name;
    public final ShapeGroupType type;
    /**
     * Notified in the order added; duplicates are kept and called once per entry.
     */
    public final List<AnimationListener> listeners = new ArrayList<>();
    public final KeyframeAnimation<?, Float> rotationAnimation;
    public final KeyframeAnimation<?, Float> shapeAnimation;


    public AnimatedShapeGroup(AnimationHost manager, ShapeGroupModel shapeGroup) {
        this.name = shapeGroup.getName();
        this.hidden = shapeGroup.isHidden();
        this.type = shapeGroup.getType();
        this.shapeAnimation = shapeGroup.getShape().createAnimation();
        this.opacityAnimation = shapeGroup.getOpacity().createAnimation();
        this.rotationAnimation = shapeGroup.getRotation().createAnimation();
        manager.addAnimation(shapeAnimation);
        manager.addAnimation(opacityAnimation);
        manager.addAnimation(rotationAnimation);
        shapeAnimation.addUpdateListener(this);
        opacityAnimation.addUpdateListener(this);
        rotationAnimation.addUpdateListener(this);
    }


    @Override
    public void onValueChanged() {
        // Size is re-read on each pass, so a listener added during notification is called in the
        // same round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void resolveContents(List<Content> addTo, List<Content> originalContents) {

    }


    public KeyframeAnimation<?, Float> getOpacityAnimation() {
        return opacityAnimation;
    }

    @Override
    public String getName() {
        return name;
    }

    public ShapeGroupType getType() {
        return type;
    }

    public KeyframeAnimation<?, Float> getRotationAnimation() {
        return rotationAnimation;
    }

    public KeyframeAnimation<?, Float> getShapeAnimation() {
        return shapeAnimation;
    }

    public boolean isHidden() {
        return hidden;
    }
}

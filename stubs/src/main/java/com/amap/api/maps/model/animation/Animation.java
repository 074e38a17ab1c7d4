// Stand-in for the AMap map SDK (com.amap.api.maps.model.animation.Animation): a marker animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

/** Duration, interpolator and listener of a marker animation (run by Marker.startAnimation). */
public abstract class Animation {
    /** Start and end of a marker animation run. */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private long duration = 500;
    private Interpolator interpolator;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }

    /** Puts the marker in the state the animation ends in. */
    public abstract void applyEnd(Marker marker);
}

// Stand-in for the AMap map SDK (com.amap.api.maps.model.Marker): a marker on the map.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

/** A marker added by AMap.addMarker; its changes redraw the map. */
public final class Marker {
    private final OverlayHost host;
    private final String id;
    private LatLng position;
    /**
     * Title and snippet have no setters here, though the SDK's Marker has setTitle and setSnippet.
     */
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private final boolean draggable;
    private final boolean flat;
    private final int infoWindowOffsetX;
    private final int infoWindowOffsetY;
    private final boolean infoWindowEnable;
    private float alpha = 1f;
    private float rotateAngle;
    private boolean removed;
    private Animation animation;
    private Runnable animationEnd;

    public Marker(OverlayHost host, String id, MarkerOptions options) {
        this.host = host;
        this.id = id;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.draggable = options.isDraggable();
        this.flat = options.isFlat();
        this.infoWindowOffsetX = options.getInfoWindowOffsetX();
        this.infoWindowOffsetY = options.getInfoWindowOffsetY();
        this.infoWindowEnable = options.isInfoWindowEnable();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.invalidateMap();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.invalidateMap();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    public int getInfoWindowOffsetX() {
        return infoWindowOffsetX;
    }

    public int getInfoWindowOffsetY() {
        return infoWindowOffsetY;
    }

    public float getAlpha() {
        return alpha;
    }

    /** 0 is fully transparent (not drawn), 1 opaque. */
    public void setAlpha(float alpha) {
        this.alpha = Math.max(0f, Math.min(1f, alpha));
        host.invalidateMap();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        host.invalidateMap();
    }

    public boolean isVisible() {
        // Visible only means not removed: there is no setVisible here, unlike the SDK's Marker.
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Takes the marker (and its info window) off the map; any running animation stops. */
    public void remove() {
        if (removed) return;
        removed = true;
        cancelAnimation();
        host.removeOverlay(this);
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void showInfoWindow() {
        if (!removed && infoWindowEnable) host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void setAnimation(Animation animation) {
        cancelAnimation();
        this.animation = animation;
    }

    /**
     * Runs the animation set by setAnimation: the listener's onAnimationStart now, the end
     * state (e.g. the final rotation) and onAnimationEnd after the animation's duration, on the
     * main looper.
     */
    public boolean startAnimation() {
        final Animation a = animation;
        if (a == null || removed) {
            return false;
        }
        cancelAnimation();
        if (a.getAnimationListener() != null) {
            a.getAnimationListener().onAnimationStart();
        }
        // Only the end state is applied, once, after the duration, while the SDK's marker
        // animations change the marker gradually over that time.
        animationEnd = () -> {
            animationEnd = null;
            if (removed) return;
            a.applyEnd(this);
            if (a.getAnimationListener() != null) {
                a.getAnimationListener().onAnimationEnd();
            }
        };
        MAIN.postDelayed(animationEnd, Math.max(0L, a.getDuration()));
        return true;
    }

    private void cancelAnimation() {
        if (animationEnd != null) {
            MAIN.removeCallbacks(animationEnd);
            animationEnd = null;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
}

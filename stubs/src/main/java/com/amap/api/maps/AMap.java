// Stand-in for the AMap map SDK (com.amap.api.maps.AMap): the map model of a MapView/TextureMapView, drawn as a plain canvas.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the camera and the overlays (circles, lines, markers) and draws them on its view with a
 * Web-Mercator projection over a plain background (no map tiles). A tap on a marker's icon goes to
 * the marker-click listener (when it returns false, or there is none, the marker's info window
 * opens); a tap elsewhere goes to the map-click listener with the point tapped. Camera changes
 * apply at once and are reported to the camera listener. setMyLocationEnabled(true) activates the
 * LocationSource; the fixes it passes on are drawn as the my-location dot.
 */
public final class AMap implements OverlayHost {
    /** Tap on a marker; true when handled (no info window). */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Tap on the map outside markers. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Camera moves. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Builds a marker's info window: the whole window, else its contents (in a default frame). */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    private static final int BACKGROUND = Color.rgb(0xF2, 0xEF, 0xE9);

    private final ViewGroup view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private int nextMarkerId;

    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean locationActive;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private boolean trafficEnabled;
    private boolean buildingsShown = true;

    private Marker infoMarker;
    private View infoView;

    private final LocationSource.OnLocationChangedListener myLocationListener = location -> {
        myLocation = location;
        invalidateMap();
    };

    AMap(ViewGroup view) {
        this.view = view;
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "Marker" + (++nextMarkerId), options == null ? new MarkerOptions() : options);
        markers.add(marker);
        invalidateMap();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        invalidateMap();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        invalidateMap();
        return circle;
    }

    /** Removes every marker, line and circle (the my-location dot stays). */
    public void clear() {
        // The SDK's clear() also removes the my-location overlay unless clear(true) is called;
        // here that dot is always kept.
        hideInfoWindow(infoMarker);
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        markers.clear();
        polylines.clear();
        circles.clear();
        invalidateMap();
    }

    @Override
    public void removeOverlay(Object overlay) {
        if (overlay == infoMarker) {
            hideInfoWindow(infoMarker);
        }
        markers.remove(overlay);
        polylines.remove(overlay);
        circles.remove(overlay);
        invalidateMap();
    }

    /** The markers on the map (here every marker added and not removed). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        CameraPosition next = update.change.apply(camera);
        LatLng target = next.target != null ? next.target : camera.target;
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(target, zoom, next.tilt, next.bearing);
        invalidateMap();
        view.requestLayout();
        // Both callbacks fire once, synchronously, with the final position; the SDK calls
        // onCameraChange repeatedly while the camera moves and onCameraChangeFinish when the move
        // ends.
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Same as moveCamera: the change is applied at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    // ---- settings and listeners ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The flag is only stored and draw() never reads it, so no traffic layer appears, unlike the
     * SDK, which overlays live traffic.
     */
    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    /**
     * Stored only; draw() has no buildings to show or hide, whereas the SDK toggles its 3D
     * building layer.
     */
    public void showBuildings(boolean shown) {
        this.buildingsShown = shown;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    // ---- my location ----

    public void setLocationSource(LocationSource source) {
        if (locationActive && locationSource != null) {
            locationSource.deactivate();
            locationActive = false;
        }
        this.locationSource = source;
        updateLocationActivation();
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        updateLocationActivation();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style == null ? new MyLocationStyle() : style;
        invalidateMap();
    }

    /**
     * The layer turns on only when it is enabled and a LocationSource has been set; with no source
     * no fix ever reaches the map, whereas the SDK then locates on its own.
     */
    private void updateLocationActivation() {
        if (myLocationEnabled && locationSource != null && !locationActive) {
            locationActive = true;
            locationSource.activate(myLocationListener);
        } else if (!myLocationEnabled && locationActive) {
            locationActive = false;
            if (locationSource != null) {
                locationSource.deactivate();
            }
        }
    }

    // ---- info window ----

    @Override
    public void showInfoWindow(Marker marker) {
        if (marker == null) return;
        hideInfoWindow(infoMarker);
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                View contents = infoWindowAdapter.getInfoContents(marker);
                if (contents != null) {
                    FrameLayout frame = new FrameLayout(view.getContext());
                    frame.setBackgroundColor(Color.WHITE);
                    frame.addView(contents);
                    window = frame;
                }
            }
        }
        if (window == null) {
            if (marker.getTitle() == null && marker.getSnippet() == null) {
                return;
            }
            TextView text = new TextView(view.getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            text.setPadding(12, 8, 12, 8);
            String title = marker.getTitle() == null ? "" : marker.getTitle();
            text.setText(marker.getSnippet() == null ? title : title + "\n" + marker.getSnippet());
            window = text;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        infoMarker = marker;
        infoView = window;
        view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoMarker) return;
        if (infoView != null) {
            view.removeView(infoView);
        }
        infoView = null;
        infoMarker = null;
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoMarker;
    }

    @Override
    public void invalidateMap() {
        view.invalidate();
    }

    /** Called by the view after layout: puts the info window above its marker. */
    void placeInfoWindow(int width, int height) {
        if (infoView == null || infoMarker == null || infoMarker.getPosition() == null) return;
        float[] p = toScreen(infoMarker.getPosition(), width, height);
        BitmapDescriptor icon = infoMarker.getIcon();
        float iconTop = p[1] - (icon == null ? 0 : icon.getHeight() * infoMarker.getAnchorV());
        infoView.setTranslationX(p[0] - infoView.getMeasuredWidth() / 2f + infoMarker.getInfoWindowOffsetX());
        infoView.setTranslationY(iconTop - infoView.getMeasuredHeight() + infoMarker.getInfoWindowOffsetY());
    }

    // ---- projection ----

    private double worldSize() {
        float density = view.getResources().getDisplayMetrics().density;
        return 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    private static double[] project(LatLng p, double worldSize) {
        double x = (p.longitude + 180.0) / 360.0 * worldSize;
        double s = Math.sin(Math.toRadians(p.latitude));
        s = Math.max(-0.9999, Math.min(0.9999, s));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize;
        return new double[]{x, y};
    }

    float[] toScreen(LatLng p, int width, int height) {
        double ws = worldSize();
        double[] c = project(camera.target, ws);
        double[] q = project(p, ws);
        return new float[]{(float) (q[0] - c[0] + width / 2.0), (float) (q[1] - c[1] + height / 2.0)};
    }

    LatLng fromScreen(float x, float y, int width, int height) {
        double ws = worldSize();
        double[] c = project(camera.target, ws);
        double wx = c[0] + x - width / 2.0;
        double wy = c[1] + y - height / 2.0;
        double lon = wx / ws * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * wy / ws;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lon);
    }

    private double metresPerPixel(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137.0 / worldSize();
    }

    // ---- drawing and taps (called by the views) ----

    void draw(Canvas canvas, int width, int height) {
        // Overlays are painted in a fixed order, circles, then lines, then markers, then the
        // my-location dot, each in the order added; the SDK stacks overlays by their z-index.
        canvas.drawColor(BACKGROUND);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Circle c : circles) {
            if (c.getCenter() == null) continue;
            float[] p = toScreen(c.getCenter(), width, height);
            float r = (float) (c.getRadius() / metresPerPixel(c.getCenter().latitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.getFillColor());
            canvas.drawCircle(p[0], p[1], r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(c.getStrokeWidth());
            paint.setColor(c.getStrokeColor());
            canvas.drawCircle(p[0], p[1], r, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : polylines) {
            if (line.getPoints().size() < 2) continue;
            Path path = new Path();
            for (int i = 0; i < line.getPoints().size(); i++) {
                float[] p = toScreen(line.getPoints().get(i), width, height);
                if (i == 0) path.moveTo(p[0], p[1]);
                else path.lineTo(p[0], p[1]);
            }
            paint.setStrokeWidth(line.getWidth());
            paint.setColor(line.getColor());
            paint.setPathEffect(line.isDottedLine()
                    ? new DashPathEffect(new float[]{line.getWidth() * 2, line.getWidth() * 2}, 0) : null);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        for (Marker m : markers) {
            BitmapDescriptor icon = m.getIcon();
            if (!m.isVisible() || m.getAlpha() <= 0f || m.getPosition() == null
                    || icon == null || icon.getBitmap() == null) continue;
            float[] p = toScreen(m.getPosition(), width, height);
            Bitmap b = icon.getBitmap();
            Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            bitmapPaint.setAlpha(Math.round(m.getAlpha() * 255));
            canvas.save();
            canvas.rotate(-m.getRotateAngle(), p[0], p[1]);
            canvas.drawBitmap(b, p[0] - b.getWidth() * m.getAnchorU(), p[1] - b.getHeight() * m.getAnchorV(), bitmapPaint);
            canvas.restore();
        }
        if (myLocationEnabled && myLocation != null) {
            LatLng here = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            float[] p = toScreen(here, width, height);
            float r = myLocation.hasAccuracy()
                    ? (float) (myLocation.getAccuracy() / metresPerPixel(here.latitude)) : 0f;
            if (r > 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(myLocationStyle.getRadiusFillColor());
                canvas.drawCircle(p[0], p[1], r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(myLocationStyle.getStrokeWidth());
                paint.setColor(myLocationStyle.getStrokeColor());
                canvas.drawCircle(p[0], p[1], r, paint);
            }
            BitmapDescriptor icon = myLocationStyle.getMyLocationIcon();
            if (icon != null && icon.getBitmap() != null) {
                Bitmap b = icon.getBitmap();
                canvas.drawBitmap(b, p[0] - b.getWidth() / 2f, p[1] - b.getHeight() / 2f, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(3, 145, 255));
                canvas.drawCircle(p[0], p[1], 8 * view.getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    /** A tap at (x, y) of the view. */
    void onTap(float x, float y, int width, int height) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            BitmapDescriptor icon = m.getIcon();
            if (!m.isVisible() || m.getPosition() == null || icon == null) continue;
            float[] p = toScreen(m.getPosition(), width, height);
            float left = p[0] - icon.getWidth() * m.getAnchorU();
            float top = p[1] - icon.getHeight() * m.getAnchorV();
            if (x >= left && x <= left + icon.getWidth() && y >= top && y <= top + icon.getHeight()) {
                boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(m);
                if (!handled && m.isInfoWindowEnable()) {
                    showInfoWindow(m);
                }
                return;
            }
        }
        if (infoMarker != null) {
            hideInfoWindow(infoMarker);
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y, width, height));
        }
    }

    /** The view is being destroyed. */
    void destroy() {
        if (locationActive && locationSource != null) {
            locationSource.deactivate();
        }
        locationActive = false;
        clear();
    }
}

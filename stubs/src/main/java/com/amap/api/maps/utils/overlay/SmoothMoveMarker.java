// Stand-in for the AMap map SDK (com.amap.api.maps.utils.overlay.SmoothMoveMarker): a marker that moves along a track.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * setPoints puts a marker (with the descriptor's icon) at the first point; startSmoothMove moves
 * it along the points at constant speed so that the whole track takes the total duration, on the
 * main looper in 100 ms steps. After each step the listener gets the distance (metres) still to
 * go; it gets 0 when the end is reached and the move stops. stopMove pauses; startSmoothMove
 * continues from there (or starts over after the end).
 */
public class SmoothMoveMarker {
    /** Progress of the move. */
    public interface MoveListener {
        void move(double distance);
    }

    private static final long STEP_MS = 100;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AMap map;
    private final List<LatLng> points = new ArrayList<>();
    private double[] segmentLengths = new double[0];
    private double totalLength;
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener listener;
    private long totalDurationMs = 10_000;
    private long elapsedMs;
    private long runningSince = -1;
    private boolean finished;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (runningSince < 0) return;
            long now = SystemClock.uptimeMillis();
            elapsedMs += now - runningSince;
            runningSince = now;
            double travelled = totalDurationMs <= 0 ? totalLength
                    : totalLength * Math.min(1.0, (double) elapsedMs / totalDurationMs);
            if (marker != null) {
                marker.setPosition(pointAt(travelled));
            }
            double remaining = Math.max(0.0, totalLength - travelled);
            if (remaining <= 0.0) {
                runningSince = -1;
                finished = true;
            } else {
                MAIN.postDelayed(this, STEP_MS);
            }
            if (listener != null) {
                listener.move(remaining);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** The track; the marker is placed at its first point. */
    public void setPoints(List<LatLng> track) {
        stopMove();
        points.clear();
        if (track != null) {
            for (LatLng p : track) {
                if (p != null) points.add(p);
            }
        }
        segmentLengths = new double[Math.max(0, points.size() - 1)];
        totalLength = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            segmentLengths[i] = AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
            totalLength += segmentLengths[i];
        }
        elapsedMs = 0;
        finished = false;
        if (points.isEmpty()) {
            return;
        }
        if (marker == null || marker.isRemoved()) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor)
                    .anchor(0.5f, 0.5f));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    /** Seconds for the whole track. */
    public void setTotalDuration(int seconds) {
        this.totalDurationMs = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public Marker getMarker() {
        return marker;
    }

    public void startSmoothMove() {
        if (points.size() < 2 || runningSince >= 0) {
            return;
        }
        if (finished) {
            elapsedMs = 0;
            finished = false;
        }
        runningSince = SystemClock.uptimeMillis();
        MAIN.postDelayed(step, STEP_MS);
    }

    public void stopMove() {
        if (runningSince >= 0) {
            elapsedMs += SystemClock.uptimeMillis() - runningSince;
            runningSince = -1;
        }
        MAIN.removeCallbacks(step);
    }

    private LatLng pointAt(double distance) {
        if (points.size() == 1) return points.get(0);
        double left = distance;
        for (int i = 0; i < segmentLengths.length; i++) {
            if (left <= segmentLengths[i] || i == segmentLengths.length - 1) {
                double f = segmentLengths[i] <= 0 ? 1.0 : Math.min(1.0, left / segmentLengths[i]);
                LatLng a = points.get(i);
                LatLng b = points.get(i + 1);
                return new LatLng(a.latitude + (b.latitude - a.latitude) * f,
                        a.longitude + (b.longitude - a.longitude) * f);
            }
            left -= segmentLengths[i];
        }
        return points.get(points.size() - 1);
    }
}
